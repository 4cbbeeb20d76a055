/*
 * Runs on the main looper when a request times out: it clears the waiting state and dialog, marks
 * the request handled so late answers are dropped, then reports it through onPacket.
 */
package unnamed;

import com.peltafen.base.dialog.WaitingDialogHelper;

class RequestTimeoutTask implements Runnable {
   final MessageDispatcher owner;
   final Packet packet;

   RequestTimeoutTask(MessageDispatcher owner, Packet packet) {
      this.owner = owner;
      this.packet = packet;
   }

   @Override
   public void run() {
      this.owner.requestPending = false;
      WaitingDialogHelper.dismiss(this.owner.activity);
      this.packet.handled = true;
      this.owner.onPacket(this.packet);
   }
}
