// androidx.appcompat.widget.TintInfo (AppCompatImageHelper's image tint; not a Compose graphics class as the notes said)
package app.tint

typealias TintSettings = androidx.appcompat.widget.TintInfo
