// Stand-in for the outside game framework's sprite (stubs/): a MIDP Sprite whose image comes
// from ImageLoader.
package unnamed;

import javax.microedition.lcdui.game.Sprite;

public class GameSprite extends Sprite
{
	private int mode;

	public GameSprite(String fileName, int width, int height)
	{
		super(ImageLoader.getInstance().getImage(fileName), width, height);
	}

	public final void setMode(int mode)
	{
		this.mode = mode;
	}

}
