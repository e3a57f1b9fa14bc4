#!/usr/bin/env python3
"""Writes the placeholder icons of src/main/res/drawable with ffmpeg's drawtext (DejaVu Sans Bold) and geq.

Run by hand from the project's root when an icon changes (names as arguments: only those); the PNGs are committed. Kinds:
 W  the word, white on transparent (a tinted Icon shows it in its tint);
 F  a filled rounded square with the word cut out (the "on"/"fill" state of a control);
 D  a rounded square in a colour with the word in white (widget buttons, not tinted);
 S  one solid shape: disc, ring, three dots or a person (head and shoulders).
"""
import subprocess
import sys

FONT = "/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf"
ICONS = {
    "play": "W play", "pause": "W pause", "play_fill": "F play", "pause_fill": "F pause",
    "skip_next": "W next", "skip_previous": "W prev", "favorite": "F like", "favorite_border": "W like",
    "download": "W down|load", "offline": "W saved", "repeat": "W repeat", "repeat_one": "W rep 1",
    "repeat_one_on": "F rep 1", "shuffle": "W shuf|fle", "bedtime": "W sleep", "bedtime_fill": "F sleep",
    "close": "W close", "back_arrow": "W back", "arrow_down": "W down", "expand_more": "W hide",
    "more_icon": "W more", "more_vert": "S dots", "menu": "W menu", "queue_music": "W queue",
    "queue_square": "F queue", "lyrics": "W lyrics", "equalizer": "W eq", "search_icon": "W search",
    "slow_motion_video": "W find", "music_vocal": "W timer", "musical_keyboard": "W audio",
    "tune": "W tune", "arrow_back": "W back", "search": "W search", "speaker_phone": "W device", "notif_add": "W notif", "mf_full": "S disc 1E88E5",
    "ic_bluetooth": "W BT", "ic_headphones": "W head", "ic_smartphone": "W phone",
    "ic_mussifly_notification": "S disc", "disc": "S ring 9E9E9E", "ic_favorite": "F liked",
    "ic_favorite_border": "W like", "widget_favorite": "F liked", "widget_favorite_border": "W like",
    "ic_shuffle": "F shuf|fle AB47BC", "ic_widget_play": "D play 2E7D32", "widget_play": "D play 2E7D32",
    "ic_widget_pause": "D pause D84315", "widget_pause": "D pause D84315",
    "ic_widget_next": "D next 1565C0", "ic_widget_prev": "D prev 1565C0",
    "sync": "W sync", "history": "W his|tory", "token": "W token", "cloud_sync": "W cloud", "google": "D G 4285F4",
    "contrast": "W black", "palette": "W color", "dark_mode": "W dark", "format_paint": "W paint",
    "format_align_center": "W center", "format_align_left": "W left", "gradient": "W grad", "height": "W height",
    "width": "W width", "swipe": "W swipe", "nav_bar": "W nav", "rounded_corner": "W round",
    "graphic_eq": "W bass", "auto_awesome": "W AI", "ic_home_inactive": "W home", "ic_home_active": "F home",
    "ic_explore_active": "W ex|plore", "ic_library_active": "W lib", "ic_user": "S user",
}
SMALL = {"ic_home_inactive", "ic_home_active", "ic_explore_active", "ic_library_active", "ic_user"}  # 24 px: the
# bottom bar's Icon takes a drawable's own size
SQUARE = "clip(21-hypot(max(abs(X-47.5)-26,0),max(abs(Y-47.5)-26,0)),0,1)"
SHAPES = {
    "disc": "clip(44-hypot(X-47.5,Y-47.5),0,1)",
    "ring": "clip(44-hypot(X-47.5,Y-47.5),0,1)*clip(hypot(X-47.5,Y-47.5)-14,0,1)",
    "dots": "clip(11-min(min(hypot(X-47.5,Y-16),hypot(X-47.5,Y-47.5)),hypot(X-47.5,Y-79)),0,1)",
    "user": "max(clip(18-hypot(X-47.5,Y-30),0,1),clip(34-hypot(X-47.5,Y-88),0,1)*clip(88-Y,0,1))",
}

for name, spec in ICONS.items():
    if sys.argv[1:] and name not in sys.argv[1:]:
        continue
    kind, *rest = spec.split()
    colour = rest.pop() if len(rest) > 1 and len(rest[-1]) == 6 else "FFFFFF"
    word = " ".join(rest)
    rgb = [int(colour[i:i + 2], 16) for i in (0, 2, 4)]
    lines = word.split("|")  # a long word on two lines
    longest = max(len(line) for line in lines)
    size = min(40, int((84 if kind == "W" else 76) / (0.7 * longest)), int(84 / (1.15 * len(lines))))
    top = (96 - 1.15 * size * len(lines)) / 2
    text = "".join(f"drawtext=fontfile={FONT}:text='{line}':fontsize={size}:fontcolor=white:x=(w-text_w)/2:"
                   f"y={top + 1.15 * size * i:.0f}," for i, line in enumerate(lines))
    t = "r(X,Y)/255"  # the word's coverage, 0..1
    if kind == "W":
        alpha, mix = f"255*{t}", None
    elif kind == "F":
        alpha, mix = f"255*{SQUARE}*(1-{t})", None
    elif kind == "D":
        alpha, mix = f"255*{SQUARE}", t
    else:
        text, alpha, mix = "", f"255*{SHAPES[word]}", None
    planes = [f"{c}+({255 - c})*{mix}" if mix else str(c) for c in rgb]
    graph = f"{text}format=rgba,geq=r='{planes[0]}':g='{planes[1]}':b='{planes[2]}':a='{alpha}'"
    graph += ",scale=24:24:flags=area" if name in SMALL else ""
    subprocess.run(["ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "color=black:s=96x96", "-vf", graph,
                    "-frames:v", "1", f"src/main/res/drawable/{name}.png"], check=True)
