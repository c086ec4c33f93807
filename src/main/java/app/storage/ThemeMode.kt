/* The app's theme setting (key theme_mode, stored by name). */
package app.storage

enum class ThemeMode { SYSTEM, LIGHT, DARK }
