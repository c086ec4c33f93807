/*
 * The book dock's detail composables (missing from the tree; written from their callers): a row
 * of the file list (BookFileItemContent: the cover, the name, the status, a check box while
 * selecting; a click and a long click), and the file sheet that detail.BooleanMapperContinuation
 * (IxdeRaDialogsKt.showFileDialog's sheet body) draws: the uploaded file's metadata form, the
 * destination library and folder, and the sheet's actions (apply the fetched metadata, save,
 * finalize into the library, discard).
 */
package app.ixdera.detail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItem
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrovel.R
import com.galrovel.core.model.IxdeRaFile
import com.galrovel.core.model.Library
import com.galrovel.core.model.LibraryFolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pdf.PdfError

/**
 * Holds the dock's file row and file sheet together with the sheet's shared label table and its
 * error-to-text mapping, so both callers reach them through one static object.
 */
object BookDetailComposables {

    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun FileRow(file: IxdeRaFile, coverUrl: String, selecting: Boolean, selected: Boolean, onClick: () -> Unit, onLongClick: () -> Unit) {
        // The title falls back from the fetched metadata's title to the name, then to the file
        // name, then to an empty string; a file with no metadata and a null name shows its file
        // name.
        val title = file.metadata?.title ?: file.name ?: file.fileName ?: ""
        // The supporting line joins only the non-null file name and status with " · ", so a file
        // "a.epub" with a null status shows just "a.epub". The check box appears only while
        // selecting, and its change calls onClick, so ticking it acts like tapping the row.
        ListItem(
            headlineContent = { Text(title, maxLines = 2) },
            supportingContent = { Text(listOfNotNull(file.fileName, file.status).joinToString(" · "), maxLines = 1) },
            leadingContent = { AsyncImage(model = coverUrl, contentDescription = null, modifier = Modifier.size(48.dp)) },
            trailingContent = { if (selecting) Checkbox(checked = selected, onCheckedChange = { onClick() }) },
            modifier = Modifier.combinedClickable(onClick = onClick, onLongClick = onLongClick),
        )
    }

    /** The labels of BookMetadataForm's twelve fields, in the order loadFrom fills them. */
    private val fieldLabels = intArrayOf(
        R.string.title, R.string.subtitle, R.string.authors_comma_separated, R.string.description,
        R.string.publisher, R.string.year, R.string.language, R.string.isbn_13, R.string.isbn_10,
        R.string.series, R.string.series_2, R.string.genres_comma_separated,
    )

    /**
     * Every piece of sheet state is hoisted: the sheet writes the text fields, libraryId and
     * folderId straight into the given states and leaves saving, finalizing and applying to the
     * callbacks. Each field takes its label from fieldLabels by index, so fields must hold no more
     * than twelve states.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun FileSheet(
        busy: Boolean,
        scope: CoroutineScope,
        source: CollectionSource,
        onDismiss: () -> Unit,
        file: MutableState<IxdeRaFile>,
        fields: Array<MutableState<String>>,
        libraries: MutableState<List<Library>>,
        libraryId: MutableState<Int?>,
        folderId: MutableState<Int?>,
        finalizeError: MutableState<PdfError?>,
        canFinalize: Boolean,
        onApplyFetched: () -> Unit,
        onSave: () -> Unit,
        onFinalize: () -> Unit,
    ) {
        // The file is read once per composition, and a new value in the file state recomposes the
        // whole sheet.
        val current = file.value
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 24.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The header tries the file name before the name, the reverse of FileRow's order.
            Text(current.fileName ?: current.name ?: "", style = MaterialTheme.typography.titleMedium)
            current.summary?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            // The apply button exists only when the file carries fetched metadata, and like every
            // action here it is disabled while busy.
            if (current.fetchedMetadata != null) {
                OutlinedButton(onClick = onApplyFetched, enabled = !busy, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.apply_fetched_metadata))
                }
            }
            // Only index 3, the description, may wrap onto several lines; every other field stays
            // single-line.
            fields.forEachIndexed { i, field ->
                OutlinedTextField(
                    value = field.value,
                    onValueChange = { field.value = it },
                    label = { Text(stringResource(fieldLabels[i])) },
                    singleLine = i != 3,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            Text(stringResource(R.string.destination_library), style = MaterialTheme.typography.labelLarge)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Choosing a library also selects its first folder, or null when it has none, so
                // folderId is reset whenever the library changes.
                libraries.value.forEach { library ->
                    FilterChip(
                        selected = library.id == libraryId.value,
                        onClick = {
                            libraryId.value = library.id
                            folderId.value = (library.folders?.firstOrNull() as LibraryFolder?)?.id
                        },
                        label = { Text(library.name ?: "") },
                    )
                }
            }
            // The folder list is derived from libraryId on every composition; with no library
            // chosen or an unknown id it is empty, which shows the no-folders note above an empty
            // chip row.
            val folders = libraries.value.firstOrNull { it.id == libraryId.value }?.folders.orEmpty()
            Text(stringResource(R.string.destination_folder), style = MaterialTheme.typography.labelLarge)
            if (folders.isEmpty()) Text(stringResource(R.string.dest_no_folders), style = MaterialTheme.typography.bodySmall)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                folders.forEach { folder ->
                    folder as LibraryFolder
                    FilterChip(
                        selected = folder.id == folderId.value,
                        onClick = { folderId.value = folder.id },
                        label = { Text(folder.path ?: "") },
                    )
                }
            }
            // A non-null finalize error is shown in the theme's error color, as text from
            // errorText.
            finalizeError.value?.let { error ->
                Text(errorText(error), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Discard does not go through a callback: it launches ReloadFileCoroutine in the
                // given scope with the source, onDismiss and the file state.
                TextButton(
                    onClick = { scope.launch(block = ReloadFileCoroutine(source, onDismiss, file, null)) },
                    enabled = !busy,
                ) { Text(stringResource(R.string.discard)) }
                OutlinedButton(onClick = onSave, enabled = !busy) { Text(stringResource(R.string.save)) }
                // Approve needs two conditions, not busy and canFinalize, whereas save only needs
                // not busy.
                Button(onClick = onFinalize, enabled = !busy && canFinalize) { Text(stringResource(R.string.approve)) }
            }
        }
    }

    /** A view model's message as the screen shows it: the resource with its arguments, or the text. */
    @Composable
    private fun errorText(error: PdfError): String = when (error) {
        is PdfError.Resource -> stringResource(error.resId, *error.args.toTypedArray())
        is PdfError.Message -> error.text
    }
}
