/*
 * Immutable value holding today's task total, completed count, progress fraction and animation
 * delay, with equality, hashing and text built over all four fields.
 */
package app.challenge.state;

public final class TodayProgress {
	public final int taskCount;
	public final int taskCompletedSize;
	public final int progressAnimateDelayMillis;
	public final float progress;

	public TodayProgress(int taskCount, int taskCompletedSize, int progressAnimateDelayMillis, float progress) {
		this.taskCount = taskCount;
		this.taskCompletedSize = taskCompletedSize;
		this.progress = progress;
		this.progressAnimateDelayMillis = progressAnimateDelayMillis;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof TodayProgress)) return false;
		TodayProgress otherProgress = (TodayProgress) obj;
		// progress is compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
		// matching Float.hashCode.
		return this.taskCount == otherProgress.taskCount
				&& this.taskCompletedSize == otherProgress.taskCompletedSize
				&& Float.compare(this.progress, otherProgress.progress) == 0
				&& this.progressAnimateDelayMillis == otherProgress.progressAnimateDelayMillis;
	}

	@Override
	public final int hashCode() {
		// The hash is ((taskCount*31 + taskCompletedSize)*31 + Float.hashCode(progress))*31 +
		// delay. For (1, 0, 0f, 0), 1 becomes 31, then 961, then 961, and the result is 29791.
		int result = Integer.hashCode(this.taskCount);
		int times = this.taskCompletedSize;
		int multiplied = result * 31;
		int offseted = multiplied + times;
		int up = offseted * 31;
		int increment = Float.hashCode(this.progress);
		int incracc = up + increment;
		int times2 = this.progressAnimateDelayMillis;
		int multiplied2 = incracc * 31;
		return multiplied2 + times2;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		// The printed label differs from the class name.
		sb.append("TodayPageProgress(taskCount=");
		sb.append(this.taskCount);
		sb.append(", taskCompletedSize=");
		sb.append(this.taskCompletedSize);
		sb.append(", progress=");
		sb.append(this.progress);
		sb.append(", progressAnimateDelayMillis=");
		sb.append(this.progressAnimateDelayMillis);
		sb.append(')');
		return sb.toString();
	}
}
