package player

internal class AwaitSessionAction(
    private val owner: ResumeLoader,
) {
    /**
     * Suspends until owner's audioProgress yields its value.
     */
    suspend operator fun invoke() = owner.audioProgress.await()
}
