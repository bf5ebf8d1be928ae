/*
 * Splits the largest leaf of a 24 by 17 region sixteen times. It then checks that the leaves tile
 * the region with no overlap, that each cut falls on the longer edge at 30 to 70 percent, and that
 * getLargestSize returns a leaf of maximum area.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** The town: the map region split 16 times, as GameThread.run does it. */
public class BSPTest {
	BSP root;
	List<BSP> leaves = new ArrayList<BSP>();
	List<BSP> parents = new ArrayList<BSP>();

	@Before
	public void splitTown() {
		root = new BSP();
		root.region = new Rectangle(0,0,24,17);
		// Each split turns one leaf into two, so sixteen splits leave the 17 leaves checked below.
		for (int i = 0;i<16;i++)
			root.getLargestSize().split();
		collect(root);
	}

	/**
	 * A node without a left child counts as a leaf; otherwise both children are visited depth
	 * first.
	 */
	void collect(BSP node) {
		if (node.left == null) {
			leaves.add(node);
		} else {
			parents.add(node);
			collect(node.left);
			collect(node.right);
		}
	}

	@Test
	public void leavesCoverEveryPointOnce() {
		assertEquals(17, leaves.size());
		for (int x = 0;x<24;x++)
			for (int y = 0;y<17;y++) {
				BSP holder = null;
				for (BSP leaf : leaves)
					if (leaf.region.contains(x, y)) {
						assertNull("two leaves hold " + x + "," + y, holder);
						holder = leaf;
					}
				assertSame(holder, root.getContainingObject(x, y));
			}
	}

	@Test
	public void eachSplitCutsTheLongerEdgeBetween30And70Percent() {
		for (BSP node : parents) {
			Rectangle r = node.region, a = node.left.region, b = node.right.region;
			assertEquals(r, a.union(b));
			float part;
			// A square region takes the width branch. The 24 by 17 root is cut across its width,
			// so its left part is 8 to 16 columns wide.
			if (r.width < r.height) {
				assertEquals(r.y + a.height, b.y);
				assertEquals(r.height, a.height + b.height);
				part = a.height / (float)r.height;
			} else {
				assertEquals(r.x + a.width, b.x);
				assertEquals(r.width, a.width + b.width);
				part = a.width / (float)r.width;
			}
			assertTrue(r + " split at " + part, part >= 0.3f && part <= 0.7f);
		}
	}

	@Test
	public void getLargestSizeReturnsTheBiggestLeaf() {
		int biggest = 0;
		for (BSP leaf : leaves)
			biggest = Math.max(biggest, leaf.region.width * leaf.region.height);
		BSP largest = root.getLargestSize();
		assertTrue(leaves.contains(largest));
		assertEquals(biggest, largest.region.width * largest.region.height);
	}
}
