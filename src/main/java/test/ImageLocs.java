/*
 * Maps each tile code to its cell in a sprite sheet of 32-pixel cells, column in xy and row in ud,
 * and flags tiles that are drawn over a path tile. init must run before any array is read, as the
 * arrays stay null until then.
 */
package test;

public class ImageLocs {
	
	//numbers of block stuff
	public static final byte PATH = 0;
	public static final byte WALL = 1;
	public static final byte ROOFLEFT = 2;
	public static final byte ROOFCENTER = 3;
	public static final byte ROOFRIGHT = 4;
	public static final byte CAN = 5;
	public static final byte ROOFBLEFT = 6;
	public static final byte ROOFBCENTER = 7;
	public static final byte ROOFBRIGHT = 8;
	public static final byte DOOR = 9;
	public static final byte WINDOW = 10;
	
	public static int[] xy;
	public static int[] ud;
	public static boolean[] transparent;
	
	public static void init() {
		// Must exceed the largest code, WINDOW; entries never set stay 0 or false.
		final int numobjs = 11;
		xy = new int[numobjs];
		ud = new int[numobjs];
		transparent = new boolean[numobjs];
		xy[PATH] = 1;
		ud[PATH] = 0;
		
		xy[WALL] = 1;
		ud[WALL] = 5;
		
		transparent[ROOFLEFT] = true;
		transparent[ROOFRIGHT] = true;
		
		xy[ROOFLEFT] = 0;
		ud[ROOFLEFT] = 23;
		
		xy[ROOFCENTER] = 1;
		ud[ROOFCENTER] = 23;
		
		xy[ROOFRIGHT] = 2;
		ud[ROOFRIGHT] = 23;
		
		xy[CAN] = 5;
		ud[CAN] = 41;
		
		xy[ROOFBLEFT] = 0;
		ud[ROOFBLEFT] = 25;
		
		xy[ROOFBCENTER] = 1;
		ud[ROOFBCENTER] = 25;
		
		xy[ROOFBRIGHT] = 2;
		ud[ROOFBRIGHT] = 25;
		
		xy[DOOR] = 6;
		ud[DOOR] = 41;
		
		xy[WINDOW] = 2;
		ud[WINDOW] = 21;
		
	}
}
