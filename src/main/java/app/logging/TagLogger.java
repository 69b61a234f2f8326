/*
 * Keeps an ArrayMap of entries keyed by DivDataTag. log looks up the tag and passes the result,
 * which is null when the tag is absent, to ViewUtils.requireNull.
 */
package app.logging;

import androidx.collection.ArrayMap;

import app.div.ViewUtils;

import com.yandex.div.DivDataTag;

import qc.d0_2;

public final class TagLogger {
	public final ArrayMap loggersByTag = new ArrayMap();

	public void log(DivDataTag tag, String adUnitId) {
		d0_2.t(tag, "tag");

		ViewUtils.requireNull(loggersByTag.getOrDefault(tag, null));
	}

}
