// Stand-in for the outside game framework's message (stubs/): a message that is handed at once
// to the one receiver that the program registers.
package com.jarbull.efw.manager;

public final class a
{
	public interface Receiver
	{
		void receive(a message);
	}

	public static Receiver receiver;

	public final String name, value;

	public a(Object sender, String name, String value)
	{
		this.name = name;
		this.value = value;
	}

	//Hands the message to the receiver
	public final void a()
	{
		receiver.receive(this);
	}

}
