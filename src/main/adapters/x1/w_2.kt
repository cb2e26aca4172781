// androidx.compose.foundation.text.input.TextFieldDecorator (R8 name x1.w_2: foundation's private
// DefaultTextFieldDecorator object, BasicTextFieldKt$DefaultTextFieldDecorator$1, whose restart
// lambda UiContentLambda kind 8 copies); a(innerTextField, composer, changed) = Decoration(innerTextField)
package x1

import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.runtime.Composer

typealias w_2 = TextFieldDecorator

fun TextFieldDecorator.a(innerTextField: Function2<*, *, *>, composer: Composer, changed: Int) =
    TextFieldDecoratorCalls.decoration(this, innerTextField, composer, changed)
