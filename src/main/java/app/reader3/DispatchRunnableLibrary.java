/*
 * The default branch of DispatchRunnable.run: library code R8 merged into the reader's runnable (it
 * forwards [payload] to the handler held by [target], a library class under R8's names a3.X0_2, c4.a,
 * y3.j_2 that no map resolves). Nothing in the app posts that kind; moved here unchanged, out of the build.
 */
package app.reader3;

abstract class DispatchRunnableLibrary {
	static void run(Object target, Object payload) {
				((c4.a) ((a3.X0_2) target).j).m((y3.j_2) payload, 3);
	}
}
