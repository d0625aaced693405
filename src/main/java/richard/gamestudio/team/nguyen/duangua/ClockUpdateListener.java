/*
 * On completion, finds the horse whose player's userId matches the dialog's user and shows that
 * user's gold, formatted with a suffix, in the horse's name text, then plays a short text effect
 * on it.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.StudioUtils;

class ClockUpdateListener implements CompletionListener
{
    final DuanguaActivity activity;
    
    ClockUpdateListener(final DuanguaActivity activityIn) {
        super();
        this.activity = activityIn;
    }
    
    @Override
    public void onComplete() {
        // Every horse is checked, so all matches are updated; if none match, nothing changes.
        for (int i = 0; i < GameHelper.horses.size(); ++i) {
            if (((HorseSprite2)GameHelper.horses.get(i)).playerInfo.userId == BaseStudioActivity.dialog.userId) {
                ((HorseSprite2)GameHelper.horses.get(i)).nameText.setText(StudioUtils.formatWithSuffix(BaseStudioActivity.dialog.gold));
                GameHelper.playTextEffect(((HorseSprite2)GameHelper.horses.get(i)).nameText, 0.2f);
            }
        }
    }
}
