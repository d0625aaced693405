/*
 * Result listener that ignores every result, for calls that need a listener but no handling of the
 * reply.
 */
package richard.gamestudio.team.vuong.quaybai;

import richard.gamestudio.engine.ResultListener;

class EmptyCallback implements ResultListener
{
	final QuayBai_Activity activity;

	EmptyCallback(QuayBai_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResult(Object result)
	{

	}
}
