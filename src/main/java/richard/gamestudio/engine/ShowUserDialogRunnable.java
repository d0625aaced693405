/*
 * Shows a ConfirmInviteDialog on the activity held by BaseStudioActivity.instance, built from the
 * type, title, totalxu and content values captured at construction.
 */
package richard.gamestudio.engine;

import richard.gamestudio.team.quanglong.suongame.ConfirmInviteDialog;

class ShowUserDialogRunnable
	implements Runnable
{

	ShowUserDialogRunnable(GameNetworkHandler owner, short s1, String s2, long l, String s3)
	{
		this.owner = owner;
		type = s1;
		title = s2;
		totalxu = l;
		content = s3;
	}

	@Override
	public void run()
	{
		ConfirmInviteDialog fd = new ConfirmInviteDialog(BaseStudioActivity.instance,
												 type,
												 title,
												 totalxu,
												 content);
		fd.show();
	}

	final GameNetworkHandler owner;
	private final short type;
	private final String title;
	private final long totalxu;
	private final String content;
}
