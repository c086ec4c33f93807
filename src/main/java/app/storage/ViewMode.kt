/* How a series' books are shown (key series_view_mode, stored by name). */
package app.storage

enum class ViewMode { LIST, GRID }
