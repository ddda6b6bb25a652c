// Stand-in for the outside game framework's text renderer (stubs/): light text, top left at x, y.
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class TextRenderer
{
	private static final TextRenderer instance = new TextRenderer();

	public static TextRenderer getInstance()
	{
		return instance;
	}

	public final void drawString(Graphics graphics, String text, int x, int y)
	{
		graphics.setColor(0xFFFFFF);
		graphics.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
	}

}
