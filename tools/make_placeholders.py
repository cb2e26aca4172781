#!/usr/bin/env python3
"""Write the placeholder drawables (PNG) and raw sounds (WAV) under src/main/res.

Standard library only. Each drawable is one solid shape on a transparent
48x48 canvas; the colour tells the family apart. Each sound is a 0.2 s sine
tone (PCM 16-bit, mono, 16 kHz) at its own pitch. The output is the same on
every run.

Usage: python3 tools/make_placeholders.py [res_dir]   (default: src/main/res)
"""
import math
import os
import struct
import sys
import wave
import zlib

SIZE = 48

# family -> (RGB colour, shape)
FAMILIES = {
    "icon": ((0x1E, 0x66, 0xD0), "circle"),    # ordinary ic_* icons: blue circle
    "status": ((0x2E, 0x9E, 0x44), "rounded"),  # selection / tick marks: green rounded square
    "image": ((0xE0, 0x7A, 0x1F), "square"),    # img_* illustrations: orange square
    "logo": ((0x8E, 0x3C, 0xC8), "rounded"),    # logos and brand marks: purple rounded square
}

ICON = "icon"
STATUS = "status"
IMAGE = "image"
LOGO = "logo"

DRAWABLES = {
    "ic_add": ICON,
    "ic_add_circle_outline": ICON,
    "ic_arrow_back": ICON,
    "ic_arrow_drop_down": ICON,
    "ic_back": ICON,
    "ic_call_ally": ICON,
    "ic_cancel_circle_outline": ICON,
    "ic_caret_down": ICON,
    "ic_caret_up": ICON,
    "ic_close": ICON,
    "ic_cloudarrowup": ICON,
    "ic_finger_pointing_up": ICON,
    "ic_folderplus": ICON,
    "ic_glasses_emoji": ICON,
    "ic_green_tick": STATUS,
    "ic_info": ICON,
    "ic_locksimpleopen": ICON,
    "ic_login_email": LOGO,
    "ic_login_google": LOGO,
    "ic_message_ally": ICON,
    "ic_mic_24": ICON,
    "ic_mic_off": ICON,
    "ic_mic_outline": ICON,
    "ic_more_horiz": ICON,
    "ic_more_vert": ICON,
    "ic_play": ICON,
    "ic_play_circle": ICON,
    "ic_search": ICON,
    "ic_selected": STATUS,
    "ic_send": ICON,
    "ic_settings": ICON,
    "ic_stop": ICON,
    "ic_trash": ICON,
    "ic_unselected": STATUS,
    "ic_visibility_off": ICON,
    "ic_visibility_on": ICON,
    "img_monetization_squiggle": IMAGE,
    "img_old_man": IMAGE,
    "img_solos_onboarding_doubletap": IMAGE,
    "img_solos_onboarding_glasses": IMAGE,
    "img_solos_onboarding_squiggly": IMAGE,
    "img_solos_onboarding_swipe": IMAGE,
    "img_solos_onboarding_tap": IMAGE,
    "img_solos_preorder": IMAGE,
    "outline_remix_logo_24": LOGO,
    # not referenced by the code: the splash screen icon set in themes.xml
    "splash_icon": LOGO,
}

# name -> tone frequency in Hz (la/re/so are the notes A4, D4, G4)
SOUNDS = {
    "aira_call_end": 330.0,
    "aira_call_start": 660.0,
    "beep": 1000.0,
    "camera_shutter": 1500.0,
    "glass_hinge_press": 523.25,
    "glass_swipe_backward": 587.33,
    "glass_swipe_forward": 698.46,
    "la_01": 440.0,
    "re_01": 293.66,
    "so_01": 392.0,
    "voice_chat_failed": 220.0,
    "voice_chat_loading": 784.0,
    "voice_chat_ready": 880.0,
}

SAMPLE_RATE = 16000
DURATION_S = 0.2
AMPLITUDE = 0.5


def inside(shape, x, y):
    """Whether pixel (x, y) lies in the shape, sampled at the pixel centre."""
    cx = cy = SIZE / 2.0
    px, py = x + 0.5, y + 0.5
    margin = 4
    if shape == "circle":
        r = SIZE / 2.0 - margin
        return (px - cx) ** 2 + (py - cy) ** 2 <= r * r
    if shape == "square":
        return margin <= px <= SIZE - margin and margin <= py <= SIZE - margin
    if shape == "rounded":
        lo, hi, rad = margin, SIZE - margin, 10
        if not (lo <= px <= hi and lo <= py <= hi):
            return False
        nx = min(max(px, lo + rad), hi - rad)
        ny = min(max(py, lo + rad), hi - rad)
        return (px - nx) ** 2 + (py - ny) ** 2 <= rad * rad
    raise ValueError(shape)


def png_chunk(kind, data):
    body = kind + data
    return struct.pack(">I", len(data)) + body + struct.pack(">I", zlib.crc32(body) & 0xFFFFFFFF)


def make_png(rgb, shape):
    rows = []
    for y in range(SIZE):
        row = bytearray(b"\x00")  # filter type 0 (none)
        for x in range(SIZE):
            if inside(shape, x, y):
                row += bytes(rgb) + b"\xff"
            else:
                row += b"\x00\x00\x00\x00"
        rows.append(bytes(row))
    ihdr = struct.pack(">IIBBBBB", SIZE, SIZE, 8, 6, 0, 0, 0)  # 8-bit RGBA
    return (b"\x89PNG\r\n\x1a\n"
            + png_chunk(b"IHDR", ihdr)
            + png_chunk(b"IDAT", zlib.compress(b"".join(rows), 9))
            + png_chunk(b"IEND", b""))


def write_wav(path, freq):
    n = int(SAMPLE_RATE * DURATION_S)
    fade = int(SAMPLE_RATE * 0.01)  # 10 ms fade in/out, no clicks
    frames = bytearray()
    for i in range(n):
        env = min(1.0, i / fade, (n - 1 - i) / fade)
        v = AMPLITUDE * env * math.sin(2 * math.pi * freq * i / SAMPLE_RATE)
        frames += struct.pack("<h", int(round(v * 32767)))
    with wave.open(path, "wb") as w:
        w.setnchannels(1)
        w.setsampwidth(2)
        w.setframerate(SAMPLE_RATE)
        w.writeframes(bytes(frames))


def main():
    res = sys.argv[1] if len(sys.argv) > 1 else os.path.join("src", "main", "res")
    drawable_dir = os.path.join(res, "drawable")
    raw_dir = os.path.join(res, "raw")
    os.makedirs(drawable_dir, exist_ok=True)
    os.makedirs(raw_dir, exist_ok=True)
    for name, family in sorted(DRAWABLES.items()):
        rgb, shape = FAMILIES[family]
        with open(os.path.join(drawable_dir, name + ".png"), "wb") as f:
            f.write(make_png(rgb, shape))
    for name, freq in sorted(SOUNDS.items()):
        write_wav(os.path.join(raw_dir, name + ".wav"), freq)
    print("wrote %d drawables to %s and %d sounds to %s"
          % (len(DRAWABLES), drawable_dir, len(SOUNDS), raw_dir))


if __name__ == "__main__":
    main()
