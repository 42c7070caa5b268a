/*
 * Lists four playback states: stopped, preparing, playing and paused.
 */
package com.mivorio.dev319867.app487361;

enum PlaybackState
{
    Stopped,
    Preparing,
    Playing,
    Paused
}
