// livekit.LivekitModels.ParticipantInfo.KindDetail
package gs

/**
 * A LiveKit protobuf enum giving extra detail about a participant's kind.
 */
typealias s7_2 = livekit.LivekitModels.ParticipantInfo.KindDetail
