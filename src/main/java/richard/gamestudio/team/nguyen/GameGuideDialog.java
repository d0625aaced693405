/*
 * Builds and shows a full-screen translucent dialog that lists game instructions, one text line
 * per rule, for a game chosen by a numeric level. showGuide creates the dialog and its content
 * layout and fills them through populateGuide. It then hooks four game buttons and a close button
 * to onClick. Each game button refills the same layout with the lines of another level, and close
 * dismisses the dialog and calls the subclass's onClosed hook. The dialog, its content layout and
 * the last level drawn are shared between these calls.
 */
package richard.gamestudio.team.nguyen;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import viet.casino.bigfun.GameGlobals;
import viet.casino.bigfun.R;

/** Hiển thị một dialog các thông tin hướng dẫn chơi game
 */
public abstract class GameGuideDialog implements View.OnClickListener
{

    /**
     * Only stores the context; nothing is built until showGuide, so contentLayout and dialog stay
     * null until then.
     */
    public GameGuideDialog(Context context2) {
	context = context2;

    }



    /**
     * Builds one yellow text line with the dialog's context; callers add it to contentLayout
     * themselves.
     */
    private TextView createTextLine(String text)
    {
	TextView textView = new TextView(context);
	textView.getLayoutParams();
	textView.setText(text);
	textView.setTextColor(Color.YELLOW);
	return textView;
    }



    /**
     * Called for subclasses after the close button has already dismissed the dialog.
     */
    public abstract void onClosed();



    /**
     * Creates a new dialog on every call, so each call rebuilds its content layout from scratch.
     */
    public void showGuide(int level) {
	dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog.getWindow().setBackgroundDrawableResource(R.color.transparentDialog);
	dialog.setContentView(R.layout.custom_dialog_huongdan);
	contentLayout = (LinearLayout) dialog.findViewById(R.id.custom_huongdanchoi_llContent);
	// Must come after contentLayout is looked up, because populateGuide clears and fills that
	// layout.
	populateGuide(level);
	dialog.findViewById(R.id.custom_dialog_huongdanchoi_btBauCua).setOnClickListener(this);
	dialog.findViewById(R.id.custom_dialog_huongdanchoi_btClose).setOnClickListener(this);
	dialog.findViewById(R.id.custom_dialog_huongdanchoi_btXocDia).setOnClickListener(this);
	dialog.findViewById(R.id.custom_dialog_huongdanchoi_btQuayBai).setOnClickListener(this);
	dialog.findViewById(R.id.custom_dialog_huongdanchoi_btBanCa).setOnClickListener(this);
	dialog.show();
    }



    /**
     * Clears the layout, adds a centred title with the game name in upper case, then adds the rule
     * lines for the level; a level with no case shows only the title. For example,
     * populateGuide(24) gives the title plus six lines.
     */
    public void populateGuide(int level) {
	// contentLayout is non-null once showGuide has run, so from then on this test passes on every
	// call, and pressing the same game button again rebuilds the same lines.
	if (contentLayout != null || level != currentLevel)
	{
	    // Recorded before drawing so that the next call can compare against it.
	    currentLevel = level;
	    contentLayout.removeAllViews();
	    // gameName takes a short, so the level is narrowed here; the trailing newline leaves a
	    // blank line under the title.
	    TextView titleTextView = createTextLine("HƯỚNG DẪN CHƠI GAME: " + GameGlobals.gameName((short) level).toUpperCase() + "\n");
	    contentLayout.addView(titleTextView);
	    titleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
	    switch (level)
	    {
		case 10:
		    contentLayout.addView(createTextLine("1. Cứ 35s đĩa lại tự xóc một lần"));
		    contentLayout.addView(createTextLine("2. Trong thời gian đó người chơi có thể thoải mái đặt cược"));
		    contentLayout.addView(createTextLine("3. Có 3 viên xúc xắc 6 mặt bầu, cua, tôm, cá, gà, nai"));
		    contentLayout.addView(createTextLine("4. Tỉ lệ đặt 1 ăn 2"));
		    contentLayout.addView(createTextLine("6. Hãy chơi để trở thành tỉ phú trong game"));
		    break;
		// Level 19 shows a single string resource instead of fixed rule lines, and none of this
		// dialog's buttons select it.
		case 19:
		    contentLayout.addView(createTextLine(context.getString(R.string.update)));
		    break;
		case 9:
		    contentLayout.addView(createTextLine("1. Chạm vào màn hình để bắn đạn giết cá"));
		    contentLayout.addView(createTextLine("2. Đạn bắn ra tốn 1 số tiền phụ thuộc vào loại súng và mức cược"));
		    contentLayout.addView(createTextLine("3. Giá trị cá tăng dần theo kích thước và độ khó"));
		    contentLayout.addView(createTextLine("4. Chú ý mana để sử dụng các tính năng đặc biệt"));
		    contentLayout.addView(createTextLine("5. Các tính năng đặc biệt không tốn tiền, chỉ tốn mana"));
		    contentLayout.addView(createTextLine("6. Hãy chơi để trở thành 1 ngư dân giàu có"));
		    break;
		case 24:
		    contentLayout.addView(createTextLine("1. Cứ 35s đĩa lại tự xóc một lần"));
		    contentLayout.addView(createTextLine("2. Trong thời gian đó người chơi có thể thoải mái đặt cược"));
		    contentLayout.addView(createTextLine("3. Bão đen, bão đỏ 1 ăn 15"));
		    contentLayout.addView(createTextLine("4. Xám đen, xám đỏ 1 ăn 3.5"));
		    contentLayout.addView(createTextLine("5. Song long 1 ăn 1.5"));
		    contentLayout.addView(createTextLine("6. Hãy chơi và cùng xóc với bạn bè"));
		    break;
		case 26:
		    contentLayout.addView(createTextLine("1. Chọn 6 lá bài mà bạn dự đoán là kết quả"));
		    contentLayout.addView(createTextLine("2. Thưởng 1 lần khi bàn quay số về giá trị lá bài bạn đã chọn"));
		    contentLayout.addView(createTextLine("3. Thưởng thêm 1 lần khi kết quả chất trùng với chất lá bài bạn trúng ở trên"));
		    contentLayout.addView(createTextLine("4. Thưởng thêm 1 lần khi ô chú ếch nhảy vào trùng với lá bài bạn đã chọn"));
		    contentLayout.addView(createTextLine("5. Có nhiều lá bài trùng với kết quả thì phần thưởng của bạn nhân theo số lá bài"));
		    contentLayout.addView(createTextLine("6. Kết quả là bom thì tất cả mọi người đều thua"));
		    contentLayout.addView(createTextLine("7. Hãy chơi để thành tỉ phú quay bài"));
		    break;
	    }
	}
    }

    /**
     * Last level drawn; it starts at 0 because int fields default to zero.
     */
    int currentLevel;

    /**
     * Maps each game button to a level: btXocDia to 24, btBauCua to 10, btBanCa to 9 and btQuayBai
     * to 26. The dialog stays open and only its content changes.
     */
    @Override
    public void onClick(View v)
    {
	switch (v.getId())
	{
	    case R.id.custom_dialog_huongdanchoi_btXocDia:
		populateGuide(24);
		break;
	    case R.id.custom_dialog_huongdanchoi_btBauCua:
		populateGuide(10);
		break;
	    case R.id.custom_dialog_huongdanchoi_btBanCa:
		populateGuide(9);
		break;
	    case R.id.custom_dialog_huongdanchoi_btQuayBai:
		populateGuide(26);
		break;
	    // Dismisses first, then calls onClosed, so the subclass runs after the dialog is gone.
	    case R.id.custom_dialog_huongdanchoi_btClose:
		dialog.dismiss();
		onClosed();
		break;
	}
    }

    private LinearLayout contentLayout;
    private Dialog dialog;
    private Context     context;
}
