/*
 * A sprite that travels along one axis at two pixels per step. Each move method sets the velocity
 * pair and the matching direction flag and clears the other three, and applyVelocity shifts the
 * sprite by that velocity on every call. Before any move call the velocity is zero, so
 * applyVelocity leaves it in place. The solid and flagged bits are plain status values that
 * callers set and read.
 */
package simf;

import unnamed.GameSprite;

//A sprite that keeps moving in one of four directions at a fixed speed
public final class DirectionalSprite extends GameSprite
{		
	
	private int dx, dy;
	
	private boolean movingLeft, movingRight, movingUp, movingDown;
	
	private boolean solid, flagged;

	
	public DirectionalSprite(String fileName, int width, int height) 
	{
		// The sprite is always built 30 by 30, whatever width and height are given.
		super(fileName, 30, 30);
		movingLeft = movingDown = movingUp = false;
		
		solid = false;
		flagged = false;		
		setMode(8);

	}
	
	//Moving sprite flags respective direction boolean and sets the beginning velocities
	public final void moveRight() 
	{
		
		dx = 2;
		dy = 0;
		movingRight = true;
		// Clearing the other flags keeps at most one direction flag true, so the isMoving getters
		// agree with dx and dy.
		movingLeft = movingDown = movingUp = false;
	}

	public final void moveLeft() 
	{
		
		dx = -2;
		dy = 0;
		movingLeft = true;
		movingDown = movingUp = movingRight = false;

	}

	public final void moveDown() 
	{
		
		dx = 0;
		dy = 2;
		movingDown = true;
		movingUp = movingRight = movingLeft = false;

	}

	public final void moveUp() 
	{
	
		dx = 0;
		dy = -2;
		movingUp = true;
		movingDown = movingRight = movingLeft = false;
	}
	
	
	//Moves the sprite by its current velocity
	public final void applyVelocity() 
	{
		// Call once per frame after a move method; for example, after moveLeft five calls shift
		// the sprite 10 pixels left.
		move(dx, dy);
	}
	
	public final boolean isFlagged() 
	{
		return flagged;
	}

	public final void setFlagged(boolean status) 
	{
		flagged = status;
	}

	public final void setSolid(boolean status) 
	{
		solid = status;
	}

	public final boolean isSolid() 
	{
		return solid;
	}
	

	public final int getDx() 
	{
		return dx;
	}

	public final int getDy() 
	{
		return dy;
	}

	public final boolean isMovingDown() 
	{
		return movingDown;
	}

	public final boolean isMovingLeft() 
	{
		return movingLeft;
	}

	public final boolean isMovingRight() 
	{
		return movingRight;
	}

	public final boolean isMovingUp() 
	{
		return movingUp;
	}
	

}
