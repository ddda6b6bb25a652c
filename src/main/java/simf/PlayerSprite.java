package simf;

import unnamed.GameSprite;

//The player control

public final class PlayerSprite extends GameSprite
{		
	private boolean active;
	
	private int speed = 30;
	
	public PlayerSprite(String fileName, int width, int height) 
	{
		// The frame is always 30 by 30; the width and height arguments are not passed on.
		super(fileName, 30, 30);
		active = true;
	}
	
	
	//Moves the player sprite to the right
	public final void moveRight() 
	{
		// Each move is 30 pixels, and the player always stays at least 30 pixels inside each
		// screen edge.
		if (getX() + getWidth() + speed <= Game.screenWidth - 30) 
		{
			move(speed, 0);
		}
	}

	//Moves the player sprite to the left
	public final void moveLeft() 
	{
		if (getX() > 30) 
		{
			move(-speed, 0);
		}
	}
	
	
	//Moves the player sprite downwards
	public final void moveDown() 
	{
		if (getY() + getHeight() + speed <= Game.screenHeight - 30) 
		{
			move(0, speed);
		}
	}

	//Moves the player sprite upwards
	public final void moveUp() 
	{
		if (getY() > 30) 
		{
			move(0, -speed);
		}
	}


	public final void setActive(boolean status) 
	{
		active = status;
		setVisible(active);
	}
	
	
	public final boolean isActive() 
	{
		return active;
	}

}
