#!/usr/bin/env python3
# Stands in for the library server's content: writes the small book files of the example data
# folder (data/): EPUBs, PDFs, a CBZ and a CB7 (with the 7z tool), WAV audiobook tracks and PNG covers. catalogue.json is
# written by hand. Run from stubs/server: python3 make-data.py
import math, os, struct, subprocess, wave, zipfile, zlib

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = os.path.join(HERE, "data")


def out(rel):
    path = os.path.join(DATA, rel)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    return path


def png(width, height, pixel):
    """A truecolour PNG whose pixel(x, y) gives an (r, g, b) tuple."""
    rows = b"".join(b"\0" + b"".join(bytes(pixel(x, y)) for x in range(width)) for y in range(height))
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xffffffff)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b""))


def cover(back, band):
    """A 60x90 cover: a background, a band where a title would be and a thin frame."""
    def pixel(x, y):
        if x < 2 or y < 2 or x > 57 or y > 87:
            return (30, 30, 30)
        if 20 <= y <= 34:
            return band
        return back
    return png(60, 90, pixel)


def panel(shade, shape):
    """A 48x64 comic page: a coloured panel with a simple figure drawn in it."""
    def pixel(x, y):
        if x < 3 or y < 3 or x > 44 or y > 60:
            return (250, 250, 250)
        inside = {"circle": (x - 24) ** 2 + (y - 30) ** 2 < 140,
                  "square": 14 < x < 34 and 20 < y < 40,
                  "stripe": abs(x - y + 8) < 5}[shape]
        return (20, 20, 20) if inside else shade
    return png(48, 64, pixel)


def epub(rel, title, author, ident, chapters, lang="en", year=None, subjects=(), cover_png=None, series=None):
    with zipfile.ZipFile(out(rel), "w") as z:
        z.writestr(zipfile.ZipInfo("mimetype"), "application/epub+zip")  # stored, first
        z.writestr("META-INF/container.xml", """<?xml version="1.0" encoding="UTF-8"?>
<container version="1.0" xmlns="urn:oasis:names:tc:opendocument:xmlns:container">
  <rootfiles><rootfile full-path="OEBPS/content.opf" media-type="application/oebps-package+xml"/></rootfiles>
</container>""", zipfile.ZIP_DEFLATED)
        items = "".join(f'<item id="ch{i}" href="ch{i}.xhtml" media-type="application/xhtml+xml"/>' for i in range(1, len(chapters) + 1))
        spine = "".join(f'<itemref idref="ch{i}"/>' for i in range(1, len(chapters) + 1))
        meta = f"<dc:date>{year}</dc:date>" if year else ""
        meta += "".join(f"<dc:subject>{s}</dc:subject>" for s in subjects)
        if series:
            meta += f'<meta name="calibre:series" content="{series[0]}"/><meta name="calibre:series_index" content="{series[1]}"/>'
        if cover_png:
            items += '<item id="cover" href="cover.png" media-type="image/png" properties="cover-image"/>'
            meta += '<meta name="cover" content="cover"/>'
            z.writestr("OEBPS/cover.png", cover_png)
        z.writestr("OEBPS/content.opf", f"""<?xml version="1.0" encoding="UTF-8"?>
<package xmlns="http://www.idpf.org/2007/opf" version="3.0" unique-identifier="uid">
  <metadata xmlns:dc="http://purl.org/dc/elements/1.1/">
    <dc:identifier id="uid">{ident}</dc:identifier><dc:title>{title}</dc:title>
    <dc:creator>{author}</dc:creator><dc:language>{lang}</dc:language>{meta}
    <meta property="dcterms:modified">2024-01-01T00:00:00Z</meta>
  </metadata>
  <manifest><item id="nav" href="nav.xhtml" media-type="application/xhtml+xml" properties="nav"/>{items}</manifest>
  <spine>{spine}</spine>
</package>""", zipfile.ZIP_DEFLATED)
        links = "".join(f'<li><a href="ch{i}.xhtml">{c[0]}</a></li>' for i, c in enumerate(chapters, 1))
        z.writestr("OEBPS/nav.xhtml", f"""<?xml version="1.0" encoding="UTF-8"?>
<html xmlns="http://www.w3.org/1999/xhtml" xmlns:epub="http://www.idpf.org/2007/ops"><head><title>{title}</title></head>
<body><nav epub:type="toc"><h1>Contents</h1><ol>{links}</ol></nav></body></html>""", zipfile.ZIP_DEFLATED)
        for i, (head, text) in enumerate(chapters, 1):
            paras = "".join(f"<p>{p}</p>" for p in text)
            z.writestr(f"OEBPS/ch{i}.xhtml", f"""<?xml version="1.0" encoding="UTF-8"?>
<html xmlns="http://www.w3.org/1999/xhtml"><head><title>{head}</title></head>
<body><h1>{head}</h1>{paras}</body></html>""", zipfile.ZIP_DEFLATED)


def pdf(rel, title, author, pages):
    """A PDF with one text page per entry of pages, written object by object with a real xref."""
    objs = ["<< /Type /Catalog /Pages 2 0 R >>", None, "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"]
    kids = []
    for lines in pages:
        text = "BT /F1 14 Tf 50 740 Td 18 TL " + " ".join(f"({l}) Tj T*" for l in lines) + " ET"
        objs.append(f"<< /Length {len(text)} >>\nstream\n{text}\nendstream")
        objs.append(f"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 800] /Resources << /Font << /F1 3 0 R >> >> /Contents {len(objs)} 0 R >>")
        kids.append(f"{len(objs)} 0 R")
    objs[1] = f"<< /Type /Pages /Kids [{' '.join(kids)}] /Count {len(kids)} >>"
    objs.append(f"<< /Title ({title})" + (f" /Author ({author})" if author else "") + " /Producer (make-data.py) >>")
    body, offsets = b"%PDF-1.4\n", []
    for n, o in enumerate(objs, 1):
        offsets.append(len(body))
        body += f"{n} 0 obj\n{o}\nendobj\n".encode("latin-1")
    xref = len(body)
    body += f"xref\n0 {len(objs) + 1}\n0000000000 65535 f \n".encode()
    body += "".join(f"{o:010d} 00000 n \n" for o in offsets).encode()
    body += f"trailer\n<< /Size {len(objs) + 1} /Root 1 0 R /Info {len(objs)} 0 R >>\nstartxref\n{xref}\n%%EOF\n".encode()
    with open(out(rel), "wb") as f:
        f.write(body)


def tone(rel, freq, seconds=1.0, rate=8000):
    with wave.open(out(rel), "wb") as w:
        w.setnchannels(1)
        w.setsampwidth(1)
        w.setframerate(rate)
        w.writeframes(bytes(int(128 + 60 * math.sin(2 * math.pi * freq * i / rate)) for i in range(int(seconds * rate))))


LOREM = ["The lamp at the end of the pier burned every night of the year.",
         "Nobody in the harbour remembered who had first lit it, only who kept it now."]

epub("library/books/lantern-keeper.epub", "The Lantern Keeper", "Mira Castell", "urn:isbn:9780000000017",
     [("Chapter One: The Pier", LOREM), ("Chapter Two: The Storm", ["Wind came in off the water before dawn.", "The lamp held."])],
     year=2019, subjects=["Fantasy"], series=("Harbor Lights", "1"))
epub("library/books/tide-and-ember.epub", "Tide and Ember", "Mira Castell", "urn:isbn:9780000000024",
     [("Chapter One: Ember", ["A second light appeared across the bay."]), ("Chapter Two: Tide", ["It answered the first."])],
     year=2021, subjects=["Fantasy"], series=("Harbor Lights", "3"))
epub("library/books/short-guide-to-knots.epub", "A Short Guide to Knots", "Jonah Reyes", "urn:isbn:9780000000031",
     [("Bowline", ["Make a small loop, pass the end up through it."]), ("Clove Hitch", ["Two turns, the second crossing the first."])],
     year=2016, subjects=["Outdoors"])
pdf("library/books/short-guide-to-knots.pdf", "A Short Guide to Knots", "Jonah Reyes",
    [["A Short Guide to Knots", "Jonah Reyes"], ["Bowline", "Make a small loop."], ["Clove Hitch", "Two turns."]])
pdf("library/books/tidal-pools.pdf", "Field Notes on Tidal Pools", "Jonah Reyes",
    [["Field Notes on Tidal Pools"], ["Anemones close when the tide goes out."], ["Crabs shelter under the weed."]])
epub("library/archive/old-harbour-maps.epub", "Old Harbour Maps", "Ines Varga", "urn:isbn:9780000000048",
     [("The North Chart", ["Soundings in fathoms."]), ("The South Chart", ["The reef is marked in red."])],
     year=1998, subjects=["History"], cover_png=cover((120, 100, 70), (230, 220, 190)))
epub("samples/lighthouse-notes.epub", "Lighthouse Notes", "Mira Castell", "urn:isbn:9780000000055",
     [("Notes", ["Wick trimmed at dusk."]), ("More notes", ["Oil delivered Tuesday."])], year=2023)

# The book dock's inbox: one ready file, one without an author (pending), one of a type it can't take (error).
pdf("inbox/harbour-charts.pdf", "Harbour Charts", "Ines Varga", [["Harbour Charts"], ["The east channel is dredged each spring."]])
pdf("inbox/untitled-scan.pdf", "Untitled Scan", None, [["Page one of a scan."]])
with open(out("inbox/reading-list.txt"), "w") as f:
    f.write("Books to look for: tide tables, a lamp keeper's manual.\n")

with zipfile.ZipFile(out("library/comics/skyward-crew-1.cbz"), "w", zipfile.ZIP_DEFLATED) as z:
    z.writestr("ComicInfo.xml", "<ComicInfo><Title>Skyward Crew</Title><Series>Skyward Crew</Series><Number>1</Number>"
                                "<Writer>Lena Ortiz</Writer><Year>2022</Year></ComicInfo>")
    z.writestr("page10.png", panel((240, 200, 90), "stripe"))  # natural order puts this last
    z.writestr("page1.png", panel((120, 180, 240), "circle"))
    z.writestr("page2.png", panel((240, 140, 140), "square"))
# The same pages as a CB7 (7-Zip, stored, plain headers), the format the comic reader opens.
cb7 = out("library/comics/skyward-crew-1.cb7")
if os.path.exists(cb7):
    os.remove(cb7)
with zipfile.ZipFile(out("library/comics/skyward-crew-1.cbz")) as z:
    pages = os.path.join(HERE, "target", "cb7-pages")
    z.extractall(pages, [n for n in z.namelist() if n.endswith(".png")])
subprocess.run(["7z", "a", "-mx0", "-mhc=off", "-bd", "-bso0", cb7, "."], cwd=pages, check=True)

tone("library/audio/quiet-hours/01-evening.wav", 440)
tone("library/audio/quiet-hours/02-night.wav", 660)

covers = {"lantern-keeper": ((25, 45, 90), (240, 190, 60)), "tide-and-ember": ((90, 30, 30), (250, 140, 60)),
          "short-guide-to-knots": ((60, 110, 70), (230, 230, 210)), "tidal-pools": ((20, 110, 130), (200, 240, 240)),
          "quiet-hours": ((50, 40, 80), (180, 170, 230))}
for name, (back, band) in covers.items():
    with open(out(f"covers/{name}.png"), "wb") as f:
        f.write(cover(back, band))
with open(out("covers/mira-castell.png"), "wb") as f:
    f.write(png(32, 32, lambda x, y: (200, 160, 120) if (x - 16) ** 2 + (y - 13) ** 2 < 64 or (y > 22 and abs(x - 16) < 11) else (90, 110, 140)))
