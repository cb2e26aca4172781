/*
 * Declares two callbacks, each taking a continuation and returning Object: one for a HeaderChunk
 * and one for a DataChunk.
 */
package app.datastream;

import kotlin.coroutines.Continuation;

import coroutines.impl.ContinuationImpl;

import streams.DataChunk;

import streams.HeaderChunk;

public interface StreamReaderHandler {
   Object readChunk(DataChunk chunk, Continuation continuation);

   Object readHeader(HeaderChunk header, ContinuationImpl continuation);
}
