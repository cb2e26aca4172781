package app.chat

import android.app.Service
import android.os.Binder

/**
 * What a bound client (MainActivity) receives from [BaseChatService.onBind]; it hands back the
 * running chat service.
 */
class ChatServiceBinder(val service: Service) : Binder()
