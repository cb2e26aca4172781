// io.sentry.util.LazyEvaluator.Evaluator (g = evaluate)
package io.sentry.util

typealias e_2 = LazyEvaluator.Evaluator<Any?>
