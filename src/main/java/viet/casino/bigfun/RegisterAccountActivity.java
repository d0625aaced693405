/*
 * Runs its own NetworkClient, separate from the shared client: onCreate starts it and then sends
 * command 51, and onDestroy disconnects it before the superclass teardown.
 */
package viet.casino.bigfun;

import android.os.Bundle;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.NetworkClient;
import richard.gamestudio.engine.Packet;

public class RegisterAccountActivity extends BaseStudioActivity {	
	private NetworkClient networkClient;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		networkClient = new NetworkClient();
		networkClient.start();
		networkClient.send(new Packet((short) 51));
	}
	
	@Override
	protected void onDestroy() {
		networkClient.disconnect();
		super.onDestroy();
	}
}
