/*
 * Returns the shared BooksPage.$serializer.INSTANCE for encoding and decoding BooksPage values.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class BooksPageSerializerHolder {

	/** Returns the BooksPage serializer. */
	public final KSerializer serializer() {
		return BooksPage.$serializer.INSTANCE;
	}
}
