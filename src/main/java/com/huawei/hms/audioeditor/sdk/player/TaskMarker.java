/*
 * Empty marker type accepted by the SegmentPlayer.DecodeTask constructor.
 */
package com.huawei.hms.audioeditor.sdk.player;

class TaskMarker {}
