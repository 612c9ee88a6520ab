package com.tordatix.statistics.constant

/**
 * The weight section of the statistics remote config; StatisticsConfigUtil keeps the last one
 * received (no caller reads a field of it yet).
 */
class WeightConfig
