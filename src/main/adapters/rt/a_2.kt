// retrofit2.converter.moshi.MoshiConverterFactory (a_2(moshi) = create(moshi))
package rt

import com.squareup.moshi.Moshi
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds a Retrofit converter factory that uses the given Moshi for JSON bodies.
 */
fun a_2(moshi: Moshi): MoshiConverterFactory = MoshiConverterFactory.create(moshi)
