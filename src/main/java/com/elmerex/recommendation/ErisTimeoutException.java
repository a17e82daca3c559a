/*
 * Checked throwable with no fields; RecommendationClient throws it for customer 408.
 */
package com.elmerex.recommendation;

public class ErisTimeoutException extends Throwable {}
