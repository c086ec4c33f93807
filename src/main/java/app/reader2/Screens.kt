/*
 * Screens of the screens file (ScreensKt): the server-setup screen with its connect job, helpers
 * that the download code uses, and the home dashboard's pieces (its header, the streak and goal
 * widgets, the featured book card; moved from app/ui/home/HomeScreen.kt, the other version of the
 * home screen, under the names the home content calls); the other screens come in with the UI.
 */
@file:JvmName("ScreensKt")
@file:JvmMultifileClass

package app.reader2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.download.DownloadState
import com.galrovel.R
import java.time.LocalTime
import com.galrovel.core.model.ReadingStreakWidget
import com.galrovel.core.model.ReadingGoalWidget
import com.galrovel.core.model.BookCard
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.draw.clip
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import common.BrandLogo
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import textres.CloseableUtils

/** A finished download: both COMPLETE values count. */
fun String.isCompleteState(): Boolean =
    this == DownloadState.COMPLETE.name || this == DownloadState.COMPLETE_FALLBACK.name

/**
 * "server-setup": the server's address and a button that connects to it; [onConnected] runs once
 * the server answers. The callers pass no modifier or view model (R8 folded those defaults in), so
 * null stands for them.
 */
@Composable
fun ServerConnectScreen(onConnected: () -> Unit, modifier: Modifier?, viewModel: AuthViewModel?) {
    val vm = viewModel ?: hiltViewModel<AuthViewModel>()
    val ui by vm.mutableState.collectAsState()
    val url = rememberSaveable { mutableStateOf(vm.session.serverUrl ?: "") }
    Column(
        (modifier ?: Modifier).fillMaxSize().systemBarsPadding().padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BrandLogo.Logo(Modifier)
        Spacer(Modifier.height(16.dp))
        Text(stringResource(R.string.galrovel), style = MaterialTheme.typography.headlineLarge)
        Spacer(Modifier.height(24.dp))
        OutlinedTextField(
            value = url.value,
            onValueChange = { url.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Server address") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, keyboardType = KeyboardType.Uri, imeAction = ImeAction.Go),
            keyboardActions = KeyboardActions(onGo = { connectToServer(vm, onConnected, url) }),
        )
        ui.error?.let {
            Spacer(Modifier.height(12.dp))
            Text(CloseableUtils.text(it), Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.error)
        }
        Spacer(Modifier.height(16.dp))
        Button(onClick = { connectToServer(vm, onConnected, url) }, Modifier.fillMaxWidth(), enabled = !ui.loading) {
            if (ui.loading) {
                CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Text(stringResource(R.string.connect))
            }
        }
    }
}

/** Stores the typed address and probes the server (AuthViewModel.updateServerUrl), loading meanwhile. */
fun connectToServer(viewModel: AuthViewModel, onSuccess: () -> Unit, state: MutableState<String>) {
    val url = state.value.trim()
    viewModel.mutableState.update { UiState(true, null) }
    viewModel.viewModelScope.launch { viewModel.updateServerUrl(url, onSuccess) }
}

/**
 * Gives the streak and goal cards a shared shape, colour and elevation. The caller's modifier is
 * applied to the card itself, which lets `ReadingStatsWidgets` give each card a weight.
 */
@Composable
fun WidgetCard(modifier: Modifier, content: @Composable () -> Unit) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        content()
    }
}

/**
 * The string `onTap` is shown as the first line above the book title, and tapping anywhere on the
 * card runs `onFormat`.
 */
@Composable
fun BookCardItem(card: BookCard, onTap: String, onFormat: () -> Unit) {
    Card(
        modifier = Modifier
                   .fillMaxWidth()
                   .padding(horizontal = 16.dp, vertical = 8.dp)
                   .clickable(onClick = onFormat),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Column(Modifier.padding(16.dp)) {
            Text(onTap)
            Text(card.title)
        }
    }
}

/**
 * Thin wrappers that put the streak or goal content inside a `WidgetCard` with the modifier the
 * row supplies.
 */
@Composable
fun ReadingStreakCard(widget: ReadingStreakWidget, modifier: Modifier) {
    WidgetCard(modifier = modifier) {
        ReadingStreakContent(widget = widget)
    }
}

@Composable
fun ReadingGoalCard(widget: ReadingGoalWidget, modifier: Modifier) {
    WidgetCard(modifier = modifier) {
        ReadingGoalContent(widget = widget)
    }
}

@Composable
fun ReadingStatsWidgets(streak: ReadingStreakWidget?, goal: ReadingGoalWidget?) {
    // Returning early when both widgets are null avoids drawing an empty, padded row.
    if (streak == null && goal == null) return
    Row(
        modifier = Modifier
                   .fillMaxWidth()
                   .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Each present card gets weight 1f. A single card fills the width, and two cards split it
        // equally with a 12dp gap.
        streak?.let { ReadingStreakCard(it, Modifier.weight(1f)) }
        goal?.let { ReadingGoalCard(it, Modifier.weight(1f)) }
    }
}

@Composable
fun HomeHeader(userName: String, onProfileClick: () -> Unit) {
    Row(
        modifier = Modifier
                   .fillMaxWidth()
                   .statusBarsPadding()
                   .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // The hour comes from the device's local clock when this composes and is not refreshed
            // on a timer. Hours 5–11 pick morning and 12–17 afternoon; everything else, such as 4
            // or 20, picks evening.
            val hour = LocalTime.now().hour
            Text(
                text = stringResource(
                    when (hour) {
                        in 5..11  -> R.string.home_good_morning
                        in 12..17 -> R.string.home_good_afternoon
                        else      -> R.string.home_good_evening
                    },
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(
                text = userName,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleLarge,
            )
        }

        Box(
            modifier = Modifier
                       .size(36.dp)
                       .clip(CircleShape)
                       .background(MaterialTheme.colorScheme.primaryContainer)
                       .clickable(
                           onClickLabel = stringResource(R.string.open_profile),
                           onClick = onProfileClick,
                       ),
            contentAlignment = Alignment.Center,
        ) {
            // The first character is upper-cased for the avatar. An empty name gives an empty
            // string, so the circle shows no letter.
            val initial = userName.firstOrNull()?.toString()?.uppercase() ?: ""
            Text(
                text = initial,
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
}

/** The streak widget's body: the current streak in days. */
@Composable
fun ReadingStreakContent(widget: ReadingStreakWidget) {
    Column(Modifier.padding(16.dp)) {
        Text(pluralStringResource(R.plurals.home_streak_days, widget.currentStreak, widget.currentStreak),
            fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
    }
}

/** The goal widget's body: the year's goal, and the books completed against it when a goal is set. */
@Composable
fun ReadingGoalContent(widget: ReadingGoalWidget) {
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.home_goal_title, widget.year.toString()), color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium)
        val goal = widget.goalBooks
        Text(if (goal != null) stringResource(R.string.home_goal_progress, widget.completedBooks, goal)
            else stringResource(R.string.home_goal_yearly),
            fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
    }
}
