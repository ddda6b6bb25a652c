// Stand-in for the outside game framework's level manager (stubs/): holds the level in play.
package unnamed;

public final class LevelManager
{
	private static final LevelManager instance = new LevelManager();

	private int level;

	public static LevelManager getInstance()
	{
		return instance;
	}

	public final int getLevel()
	{
		return level;
	}

	public final void setLevel(int level)
	{
		this.level = level;
	}

}
