// Stand-in for the outside game framework's image loader (stubs/): loads each image from the
// class path once and hands back the same Image after that.
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class ImageLoader
{
	private static final ImageLoader instance = new ImageLoader();

	private final Hashtable images = new Hashtable();

	public static ImageLoader getInstance()
	{
		return instance;
	}

	public final Image getImage(String path)
	{
		Image image = (Image) images.get(path);
		if (image == null) {
			try {
				image = Image.createImage(path);
			} catch (IOException e) {
				throw new RuntimeException("cannot load " + path);
			}
			images.put(path, image);
		}
		return image;
	}

}
