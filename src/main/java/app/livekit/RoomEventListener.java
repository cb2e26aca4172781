package app.livekit;

import com.cysarex.assistant.chat.text.LivekitChatMessageModel;
import com.cysarex.assistant.webrtc.MessageCalendarInfo;
import com.cysarex.assistant.webrtc.MessageScanDocumentInfo;

import io.livekit.android.room.c_2;

import on.TranscriptionVideoTrack;

/**
 * Callbacks for room lifecycle, media state and incoming messages. No method has a default, so
 * implementers must provide all of them.
 */
public interface RoomEventListener {
   void onCalendarMessage(MessageCalendarInfo info);

   void onConnecting();

   void onDisconnected();

   void onErrorOccurred(Exception exception);

   void onLeave();

   void onMuted();

   void onReconnect();

   void onRoomJoined(c_2 room);

   void onScanDocumentMessage(MessageScanDocumentInfo info);

   void onScreenShareStopped();

   void onStart();

   void onStateChanged(TranscriptionVideoTrack track);

   void onTextMessage(String text);

   void onUnmuted();

   void onCameraToggled();

   void onChatMessage(LivekitChatMessageModel message);
}
