/*
 * Callback contract for a LiveKit room session. It covers connection lifecycle, microphone and
 * camera changes, screen sharing, video track updates, errors, and incoming text, chat, calendar
 * and scanned-document messages. This interface sets no call order.
 */
package app.livekit;

import com.cysarex.assistant.chat.text.LivekitChatMessageModel;
import com.cysarex.assistant.webrtc.MessageCalendarInfo;
import com.cysarex.assistant.webrtc.MessageScanDocumentInfo;

import io.livekit.android.room.Room;

import io.livekit.android.room.track.VideoTrack;

public interface RoomEventListener {
   void onCalendarMessage(MessageCalendarInfo info);

   void onConnecting();

   void onDisconnected();

   /**
    * Receives the failure as an Exception; no return value is possible.
    */
   void onErrorOccurred(Exception exception);

   void onLeave();

   void onMuted();

   void onReconnect();

   /**
    * Receives the joined Room object.
    */
   void onRoomJoined(Room room);

   void onScanDocumentMessage(MessageScanDocumentInfo info);

   void onScreenShareStopped();

   void onStart();

   void onStateChanged(VideoTrack track);

   void onTextMessage(String text);

   void onUnmuted();

   void onCameraToggled();

   void onChatMessage(LivekitChatMessageModel message);
}
