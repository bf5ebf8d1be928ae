package test;

import java.awt.Color;
import java.awt.Rectangle;

/**
 * One node of a binary space partition. A node is a leaf while left and right are null; split
 * always sets both, and region must be set before split is called.
 */
public class BSP {
	Rectangle region = null;
	BSP left = null;
	BSP right = null;
	/** Colour of this node. */
	Color color = Color.blue;

	/** Constructor. */
	public BSP() {
	}

	/** Split this node in to two child nodes, dividing along the longer edge
	 * with a randomly positioned split dividing line.
	 */
	public void split() {
		//horizontal or vertical split
		boolean splitY = (region.width < region.height); //just split along long edge

		 //create child nodes
		left = new BSP();
		right = new BSP();
		
		//split region and set the new regions
		//loop till the dividing line lies between 30% and 70% of the edge
		//this just stops really long thin boxes from being made
		if (splitY) {
			// 0.05 lies outside 0.3 to 0.7, so at least one split is tried. Each try overwrites
			// both child regions, so the children keep the last accepted split.
			float pY = 0.05f;
			while ((pY <0.3 || pY >0.7))
				pY = splitY();
			System.out.println(pY);
		} else {
			float pX = 0.05f;
			while ((pX < 0.3 || pX > 0.7))
				pX = splitX();
			System.out.println(pX);
		}
		System.out.println(left.region.x+","+left.region.y+"|"+left.region.width+","+left.region.height);
		System.out.println(right.region.x+","+right.region.y+"|"+right.region.width+","+right.region.height);			
		//make some random colours
		left.color = (new Color(GameThread.rand.nextFloat(), GameThread.rand.nextFloat(), GameThread.rand.nextFloat())).brighter();
		right.color = (new Color(GameThread.rand.nextFloat(), GameThread.rand.nextFloat(), GameThread.rand.nextFloat())).brighter();
	}

	/** Splits along x axis. */
	public float splitX() {
		// nextInt throws if its bound is not positive, so the region must be at least one block
		// wide.
		int newWidthA = GameThread.rand.nextInt(region.width);
		int newWidthB = region.width - newWidthA;
		left.region = new Rectangle(region.x, region.y, newWidthA, region.height);
		right.region = new Rectangle(region.x + newWidthA, region.y, newWidthB, region.height);
		
		System.out.println(left.region.width+"\t"+region.width+"\t"+(left.region.width/(float)region.width));
		// Fraction of the width given to the left child, e.g. width 10 and newWidthA 4 gives 0.4,
		// which is accepted.
		return (left.region.width/(float)region.width);
	}

	/** Splits along y axis. */
	public float splitY() {
		// Same as splitX but along y; the region height must be positive.
		int newHeightA = GameThread.rand.nextInt(region.height);
		int newHeightB = region.height - newHeightA;
		left.region = new Rectangle(region.x, region.y, region.width, newHeightA);
		right.region = new Rectangle(region.x, region.y + newHeightA, region.width, newHeightB);

		System.out.println(left.region.height+"\t"+region.height+"\t"+(left.region.height/(float)region.height)+"\ty");
		return (left.region.height/(float)region.height);
	}

	/** Gets the leaf BSP containing a point (x,y).
	 */
	public BSP getContainingObject(int x, int y) {
		if ((left == null) && (right == null))
			return this;
		
		// Any point outside the left region goes to the right child, even if the right region does
		// not contain it.
		if (left.region.contains(x, y)) {
			return left.getContainingObject(x, y);
		} else {
			return right.getContainingObject(x, y);
		}
	}
	
	/** Gets the biggest leaf of this node.
	 * @return BSP with null left and right nodes that is the biggest
	 * leaf of this BSP.
	 */
	public BSP getLargestSize() {
		if ((left == null) || (right == null)) // node is a leaf node, return this node
			return this;
		BSP bestLeft = null;
		BSP bestRight = null;
		//descend into children that have been split, otherwise use the child leaf
		if (left.left != null)
			bestLeft = left.getLargestSize();
		else
			bestLeft = left;
		// Only right.left is checked because split always sets both children together.
		if (right.left != null)
			bestRight = right.getLargestSize();
		else 
			bestRight = right;
		
		// The width times height product is computed as an int and then widened to float.
		float aSize = bestLeft.region.width * bestLeft.region.height;
		float bSize = bestRight.region.width * bestRight.region.height;

		// On equal areas the right leaf wins.
		if (aSize > bSize)
			return bestLeft;
		else
			return bestRight;
	}
}
