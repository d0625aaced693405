/*
 * Scrolls the chat's message area to its end after new rows are added.
 */
package unnamed;

class ScrollToBottom implements Runnable {
   final MessageRowBuilder row;

   ScrollToBottom(MessageRowBuilder row) {
      this.row = row;
   }

   @Override
   public void run() {
      this.row.dialog.scrollView.fullScroll(130);
   }
}
