package test;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.image.BufferStrategy;
import java.util.Random;

import javax.swing.ImageIcon;

/**
 * Builds the map once, then redraws it forever about every 50 ms.
 */
public class GameThread extends Thread {
	//fixed seed makes every run build the same map
	public static Random rand = new Random(1);
	public static BufferStrategy bufferStrategy = null;
	Image image;
	
	@Override
	public void run() {
		
		try {
			image = new ImageIcon(GameThread.class.getResource("/tiles/magecity_0.png")).getImage();
		} catch (Exception e) {
			e.printStackTrace();
		}
		ImageLocs.init(); //set up tile locations
		

        /** size of blocks - each tile is 32px wide */
		int blockSize = 31; //edges wrap around a little the + 1, hard coded
		//doing tile floors you want to be seamless
		 
		//set up the level
		int sceneMX = 25; //map width (in blocks)
		int sceneMY = 18; //map height
		int scene[][] = new int[sceneMX][sceneMY]; //the actual level

		/** testing loop var for positions of BSP generated stuff */
		int posX=0;
		int posY=0;
		//procedurally generate level for random buildings
		BSP root = new BSP(); //root BSP node
		// The region is one block short in each direction; the last column and row are forced to
		// path below.
		root.region = new Rectangle(0,0,sceneMX-1,sceneMY-1);
		//split the largest node 16 times
		for (int i = 0;i<16;i++) {
			//get the biggest BSP to operate on
			BSP largest = root.getLargestSize();
			//split it
			largest.split();
		}
		//find the BSP region values for each block unit
		for (int iX = 0;iX<sceneMX;iX++)
			for (int iY = 0;iY<sceneMY;iY++){
				BSP obj = root.getContainingObject(iX,iY);
				//left and top edges of each region are path
				if (obj.region.x == iX)
					scene[iX][iY] = ImageLocs.PATH; //path
				else if (obj.region.y == iY)
					scene[iX][iY] = ImageLocs.PATH; //path
				else {
					// The row under the top path edge is the roof top and the next is the roof
					// bottom. Rows below that are wall.
					if (obj.region.y + 1 == iY) {
						if (obj.region.x + 1 == iX)
							scene[iX][iY] = ImageLocs.ROOFLEFT;
						else if (obj.region.x + obj.region.width - 1 == iX)
							scene[iX][iY] = ImageLocs.ROOFRIGHT;
						else
							scene[iX][iY] = ImageLocs.ROOFCENTER;
					}
					else if (obj.region.y + 2 == iY) {
						if (obj.region.x + 1 == iX)
							scene[iX][iY] = ImageLocs.ROOFBLEFT;
						else if (obj.region.x + obj.region.width - 1  == iX)
							scene[iX][iY] = ImageLocs.ROOFBRIGHT;
						else
							scene[iX][iY] = ImageLocs.ROOFBCENTER;
					}
					else
						scene[iX][iY] = ImageLocs.WALL;
					// The door replaces the wall in the bottom row at the middle column, e.g. x 4
					// and width 7 puts it at column 7.
					if (obj.region.y + obj.region.height - 1 == iY) {
						if (obj.region.x + obj.region.width / 2== iX)
							scene[iX][iY] = ImageLocs.DOOR;
					}
				}
					
				// This runs last, so the outer column and row are always path whatever the region
				// gave.
				if (iX == sceneMX - 1)
					scene[iX][iY] = ImageLocs.PATH; //path
				else if (iY == sceneMY - 1)
					scene[iX][iY] = ImageLocs.PATH; //path
			}

		/** Places that hold a coin. */
		boolean[][] coins = new boolean[sceneMX][sceneMY];
		int numcoins = 10;
		// Draws until 10 distinct path blocks hold coins. With fewer than 10 path blocks this loop
		// never ends.
		while (numcoins > 0) {
			int testX = rand.nextInt(sceneMX);
			int testY = rand.nextInt(sceneMY);
			if ((!coins[testX][testY] ) && (scene[testX][testY] == ImageLocs.PATH)) {
				coins[testX][testY] = true;
				--numcoins;
			}
		}
		
        /** Game Loop */
		while(true) {
			if (posX>sceneMX - 1) {
				posX=0;
				posY++;
			}
			if (posY>sceneMY - 1)
				posY=0;
			//DRAW	    
			//get size of window array for offset
	        Dimension size = MrTesty.jf.getSize();
	        Insets insets = MrTesty.jf.getInsets();
			int w = size.width - insets.left - insets.right;
			int h = size.height - insets.top - insets.bottom;
	        Graphics g = bufferStrategy.getDrawGraphics(); //buffer the graphics
			
			int selectionX = 0;
			int selectionY = 0;
			for (int iX = 0;iX<sceneMX; iX++)
				for (int iY = 0;iY<sceneMY; iY++){
					//paint the path underneath transparent tiles
					if (ImageLocs.transparent[scene[iX][iY]]){
						selectionX = ImageLocs.xy[ImageLocs.PATH];
						selectionY = ImageLocs.ud[ImageLocs.PATH];
						// Source tiles are 32 px and are drawn into 31 px blocks. For example xy 1
						// and ud 5 read pixels 32 to 64 across and 160 to 192 down.
						g.drawImage(image, (iX)*blockSize + insets.left, (iY)*blockSize + insets.top,(iX + 1)*blockSize + insets.left, (iY + 1)*blockSize + insets.top, selectionX*32, selectionY*32,(selectionX + 1)*32, (selectionY + 1)*32, null);
					}
					selectionX = ImageLocs.xy[scene[iX][iY]];
					selectionY = ImageLocs.ud[scene[iX][iY]];
					
					g.drawImage(image, (iX)*blockSize + insets.left, (iY)*blockSize + insets.top,(iX + 1)*blockSize + insets.left, (iY + 1)*blockSize + insets.top, selectionX*32, selectionY*32,(selectionX + 1)*32, (selectionY + 1)*32, null);
					//add windows to walls
					if (scene[iX][iY] == ImageLocs.WALL){
						selectionX = ImageLocs.xy[ImageLocs.WINDOW];
						selectionY = ImageLocs.ud[ImageLocs.WINDOW];
						// The window is shifted up 5 px and ends 9 px higher, so it is drawn 4 px
						// shorter than a block.
						g.drawImage(image, (iX)*blockSize + insets.left, (iY)*blockSize + insets.top - 5,(iX + 1)*blockSize + insets.left, (iY + 1)*blockSize + insets.top - 9, selectionX*32, selectionY*32,(selectionX + 1)*32, (selectionY + 1)*32, null);
					}
					if (coins[iX][iY]) {
						selectionX = ImageLocs.xy[ImageLocs.CAN];
						selectionY = ImageLocs.ud[ImageLocs.CAN];
						g.drawImage(image, (iX)*blockSize + insets.left, (iY)*blockSize + insets.top,(iX + 1)*blockSize + insets.left, (iY + 1)*blockSize + insets.top, selectionX*32, selectionY*32,(selectionX + 1)*32, (selectionY + 1)*32, null);
					}
			
			}
			g.dispose();
			bufferStrategy.show();
			//delay
			try {
				sleep(50);
			} catch (Exception e) { }
			posX++;
		}//loop
	}
	
}
