/*
 * Host normalization for the per-host trust of user-installed CAs: the form a host is stored and
 * looked up in (lower case, as the trust manager's check looks it up).
 */
package net

import java.util.Locale

/** The host trimmed and in lower case, or null when nothing is left. */
fun normalizeHost(host: String?): String? =
    host?.trim()?.lowercase(Locale.ROOT)?.takeIf { it.isNotEmpty() }
