package player

internal class AwaitSessionAction(
    private val owner: ResumeLoader,
) {
    /**
     * Suspends until owner's audioProgress has pushed its unsent rows, so the server's copies read next are current.
     */
    suspend operator fun invoke() = owner.audioProgress.syncDirtyProgress()
}
