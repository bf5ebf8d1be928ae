/*
 * Opens the window, hands its two-buffer strategy to GameThread, then starts that thread.
 */
package test;

import javax.swing.JFrame;

/**
 * Class MrTesty create the window, currently 793x602
 *
 */
public class MrTesty extends JFrame {
	public static JFrame jf;
	
	public static void main(String[] args) {
		
		jf = new MrTesty();
		GameThread gt = new GameThread();
		gt.start();
	}
	
	public MrTesty() {
		setSize(793,602);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		// The frame must be displayable before createBufferStrategy, which otherwise throws.
		setVisible(true);
		createBufferStrategy(2);
		GameThread.bufferStrategy = getBufferStrategy();		
	}
}
