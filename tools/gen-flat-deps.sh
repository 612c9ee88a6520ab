#!/usr/bin/env bash
# Regenerates the flat dependency list of pom.xml (developer tool; reads Maven Central). Not run by CI.
exec python3 "$(dirname "$0")/flatten-deps.py" \
  --pin androidx.collection:collection:1.4.0 \
  --drop androidx.collection:collection-ktx \
  --pin androidx.lifecycle:lifecycle-process:2.6.2 \
  --pin androidx.lifecycle:lifecycle-viewmodel-savedstate:2.6.2 \
  --pin androidx.lifecycle:lifecycle-common-java8:2.6.2 \
  androidx.appcompat:appcompat:1.6.1 \
  com.google.android.material:material:1.11.0 \
  androidx.constraintlayout:constraintlayout:2.1.4 \
  androidx.activity:activity-ktx:1.8.2 \
  androidx.fragment:fragment-ktx:1.6.2 \
  androidx.recyclerview:recyclerview:1.3.2 \
  androidx.viewpager2:viewpager2:1.1.0 \
  androidx.coordinatorlayout:coordinatorlayout:1.2.0 \
  androidx.swiperefreshlayout:swiperefreshlayout:1.1.0 \
  androidx.lifecycle:lifecycle-viewmodel-ktx:2.8.3 \
  androidx.lifecycle:lifecycle-livedata-ktx:2.8.3 \
  androidx.lifecycle:lifecycle-runtime-ktx:2.8.3 \
  androidx.work:work-runtime-ktx:2.8.1 \
  androidx.compose.ui:ui-android:1.7.0 \
  androidx.compose.foundation:foundation-android:1.7.0 \
  androidx.compose.material3:material3-android:1.2.1 \
  androidx.activity:activity-compose:1.8.2 \
  androidx.databinding:databinding-common:8.7.2 \
  org.jetbrains.kotlinx:kotlinx-coroutines-android:1.7.3 \
  com.squareup.okhttp3:okhttp:4.12.0 \
  com.squareup.okhttp3:logging-interceptor:4.12.0 \
  com.squareup.retrofit2:retrofit:2.11.0 \
  com.squareup.retrofit2:converter-gson:2.11.0 \
  com.google.code.gson:gson:2.10.1 \
  com.github.bumptech.glide:glide:4.16.0 \
  com.google.android.exoplayer:exoplayer-core:2.19.1 \
  com.jakewharton.timber:timber:5.0.1 \
  io.github.jeremyliao:live-event-bus-x:1.8.0 \
  io.github.scwang90:refresh-layout-kernel:2.1.0 \
  io.github.scwang90:refresh-footer-classics:2.1.0 \
  io.github.lucksiege:pictureselector:v3.11.1 \
  com.tencent.mm.opensdk:wechat-sdk-android:6.8.34 \
  org.jetbrains.kotlin:kotlin-stdlib:2.0.21
