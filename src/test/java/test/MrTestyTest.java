package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Robot;

import javax.imageio.ImageIO;

import org.junit.Test;

/** The start: the window opens and the game thread draws the map from the tileset. */
public class MrTestyTest {

	@Test
	public void startOpensTheWindowAndDrawsTheTileset() throws Exception {
		MrTesty.main(new String[0]);
		// The tileset's top-left pixel is the colour expected at the map's first tile.
		Color tile = new Color(ImageIO.read(GameThread.class.getResource("/tiles/magecity_0.png")).getRGB(0, 0));
		Point p = MrTesty.jf.getLocationOnScreen();
		Insets insets = MrTesty.jf.getInsets();
		// The insets leave out the frame border and title bar.
		int x = p.x + insets.left + 5, y = p.y + insets.top + 5; //inside the map's first tile
		Robot robot = new Robot();
		//give the game thread time to draw a few frames
		for (int i = 0;i<100 && !tile.equals(robot.getPixelColor(x, y));i++)
			Thread.sleep(50);
		// The poll above waits at most 100 times 50 ms, about 5 seconds.
		assertTrue(MrTesty.jf.isShowing());
		assertEquals(new Dimension(793,602), MrTesty.jf.getSize());
		assertEquals(tile, robot.getPixelColor(x, y));
	}
}
