package app.logging;

import app.div.q_2;

import qc.d0_2;

public final class TagLogger {
	public final s.b_2 loggersByTag = new s.b_2();

	public void log(za.a_2 tag, String adUnitId) {
		d0_2.t(tag, "tag");

		// getOrDefault yields null for a tag with no registered logger.
		q_2.x(loggersByTag.getOrDefault(tag, null));
	}

}
