/*
 * Callback for a started service that receives its intent, start id and flags.
 */
package viet.casino.bigfun;

import android.app.Service;
import android.content.Intent;

public interface ServiceStartListener
{
	public void onServiceStart(Service service, Intent intent, int startId, int flags);
}
