// Stand-in for the outside game framework's message (stubs/): a message that is handed at once
// to the one receiver that the program registers.
package com.jarbull.efw.manager;

public final class Message
{
	public interface Receiver
	{
		void receive(Message message);
	}

	public static Receiver receiver;

	public final String name, value;

	public Message(Object sender, String name, String value)
	{
		this.name = name;
		this.value = value;
	}

	//Hands the message to the receiver
	public final void send()
	{
		receiver.receive(this);
	}

}
