/*
 * The reader page's script (index.html): takes the EPUB as the app streams it (BookStreamJob:
 * __readerBegin with the open header {format, cfi, fraction, settings}, Base64 chunks through
 * __readerChunk, __readerCommit), reads its zip with the browser's DecompressionStream, shows one
 * spine item at a time (paginated in columns or scrolled), answers window.__readerCommand (a JSON
 * string {type, ...}: goTo, next, prev, search, clearSearch, applyStyles, setAnnotations,
 * clearSelection) and reports each event to AndroidReaderBridge.postMessage as one JSON message
 * {type, ...}, the fields named as ReaderJsBridge reads them. Locations are EPUB CFIs.
 */
(function () {
  'use strict';
  var view = document.getElementById('chapter');
  var style = document.getElementById('reader-style');
  var marks = document.head.appendChild(document.createElement('style'));
  var THEMES = { 'default': [['#ffffff', '#1a1a1a'], ['#121212', '#e0e0e0']], sepia: [['#f4ecd8', '#5b4636'], ['#2b2219', '#d9c9a8']] };
  var chunks = [], header = {}, zip = null, book = null, docs = {}, index = -1, page = 0;
  var settings = {}, annotations = [], searchRun = 0, query = '', selecting = false, clearing = false;

  function post(message) {
    if (window.AndroidReaderBridge) window.AndroidReaderBridge.postMessage(JSON.stringify(message));
  }
  function fail(e) { post({ type: 'error', message: String((e && e.message) || e) }); }
  function each(list, f) { Array.prototype.forEach.call(list, f); }

  // The zip's central directory; an entry is inflated when read.
  function readZip(bytes) {
    var data = new DataView(bytes.buffer, bytes.byteOffset, bytes.byteLength), end = bytes.length - 22;
    while (end >= 0 && data.getUint32(end, true) !== 0x06054b50) end--;
    if (end < 0) throw new Error('Not an EPUB (zip) file');
    var entries = {}, at = data.getUint32(end + 16, true);
    for (var i = data.getUint16(end + 10, true); i > 0; i--) {
      var nameLength = data.getUint16(at + 28, true);
      entries[new TextDecoder().decode(bytes.subarray(at + 46, at + 46 + nameLength))] = { method: data.getUint16(at + 10, true),
        compressed: data.getUint32(at + 20, true), size: data.getUint32(at + 24, true), local: data.getUint32(at + 42, true) };
      at += 46 + nameLength + data.getUint16(at + 30, true) + data.getUint16(at + 32, true);
    }
    function read(name) {
      var e = entries[name];
      if (!e) return Promise.reject(new Error('Not in the book: ' + name));
      var start = e.local + 30 + data.getUint16(e.local + 26, true) + data.getUint16(e.local + 28, true);
      var raw = bytes.subarray(start, start + e.compressed);
      if (e.method === 0) return Promise.resolve(raw);
      var stream = new ReadableStream({ start: function (c) { c.enqueue(raw); c.close(); } });
      return new Response(stream.pipeThrough(new DecompressionStream('deflate-raw'))).arrayBuffer()
        .then(function (b) { return new Uint8Array(b); });
    }
    return { entries: entries, read: read, text: function (name) { return read(name).then(function (b) { return new TextDecoder().decode(b); }); } };
  }

  function resolve(base, href) {
    var url = new URL(href, 'https://book/' + base);
    return { path: decodeURIComponent(url.pathname.slice(1)), hash: decodeURIComponent(url.hash.slice(1)) };
  }
  function parse(text, type) {
    var doc = new DOMParser().parseFromString(text, type || 'application/xhtml+xml');
    return !type && doc.getElementsByTagName('parsererror').length ? parse(text, 'text/html') : doc;
  }
  function byName(node, name) { return node.getElementsByTagNameNS('*', name); }

  function openBook(bytes) {
    zip = readZip(bytes);
    return zip.text('META-INF/container.xml').then(function (container) {
      var opfPath = byName(parse(container, 'application/xml'), 'rootfile')[0].getAttribute('full-path');
      return zip.text(opfPath).then(function (text) {
        var opf = parse(text, 'application/xml'), items = {}, spine = byName(opf, 'spine')[0], nav = null;
        each(byName(opf, 'item'), function (item) {
          items[item.getAttribute('id')] = resolve(opfPath, item.getAttribute('href')).path;
          if (/\bnav\b/.test(item.getAttribute('properties') || '')) nav = items[item.getAttribute('id')];
        });
        var title = byName(opf, 'title')[0];
        book = { title: title ? title.textContent.trim() : null, spine: [], sizes: [], total: 0, toc: [] };
        each(byName(spine, 'itemref'), function (ref) {
          var path = items[ref.getAttribute('idref')], size = (zip.entries[path] || {}).size || 1;
          book.spine.push(path); book.sizes.push(book.total); book.total += size;
        });
        var ncx = items[spine.getAttribute('toc')];
        return (nav || ncx ? zip.text(nav || ncx).then(function (t) { book.toc = nav ? navToc(parse(t), nav) : ncxToc(parse(t, 'application/xml'), ncx); }) : Promise.resolve());
      });
    });
  }
  function navToc(doc, base) {
    var navs = byName(doc, 'nav'), toc = navs[0];
    each(navs, function (n) { if (/toc/.test(n.getAttributeNS('http://www.idpf.org/2007/ops', 'type') || '')) toc = n; });
    function list(ol) {
      var out = [];
      each(ol ? ol.children : [], function (li) {
        var a = li.querySelector('a,span'), href = a && a.getAttribute('href'), sub = null;
        each(li.children, function (c) { if (c.localName === 'ol') sub = c; });
        var target = href ? resolve(base, href) : null;
        out.push({ label: a ? a.textContent.trim() : '', href: target ? target.path + (target.hash ? '#' + target.hash : '') : '', subitems: list(sub) });
      });
      return out;
    }
    return toc ? list(toc.querySelector('ol')) : [];
  }
  function ncxToc(doc, base) {
    function list(parent) {
      var out = [];
      each(parent ? parent.children : [], function (point) {
        if (point.localName !== 'navPoint') return;
        var target = resolve(base, byName(point, 'content')[0].getAttribute('src'));
        out.push({ label: byName(point, 'text')[0].textContent.trim(), href: target.path + (target.hash ? '#' + target.hash : ''), subitems: list(point) });
      });
      return out;
    }
    return list(byName(doc, 'navMap')[0]);
  }

  function chapterDoc(i) {
    var path = book.spine[i];
    return docs[path] || (docs[path] = zip.text(path).then(function (text) { return parse(text); }));
  }
  function chapterTitle(i) {
    var found = null;
    (function walk(items) { items.forEach(function (t) { if (!found && t.href.split('#')[0] === book.spine[i]) found = t.label; walk(t.subitems); }); })(book.toc);
    return found;
  }

  // CFI steps of a point (node, offset) below root, which stands for the chapter's body (/4).
  function pathOf(node, offset, root) {
    if (node.nodeType === 1 && offset != null && node.childNodes[offset]) { node = node.childNodes[offset]; offset = node.nodeType === 1 ? null : 0; }
    var steps = '';
    if (node.nodeType !== 1) {
      var before = 0;
      for (var s = node.previousSibling; s; s = s.previousSibling) if (s.nodeType === 1) before++;
      steps = '/' + (2 * before + 1) + ':' + (offset || 0);
      node = node.parentNode;
    }
    for (; node && node !== root; node = node.parentNode) {
      var n = 0;
      for (var e = node.previousElementSibling; e; e = e.previousElementSibling) n++;
      steps = '/' + (2 * n + 2) + steps;
    }
    return '/4' + steps;
  }
  function cfiOf(i, startNode, startOffset, endNode, endOffset, root) {
    var a = pathOf(startNode, startOffset, root), spine = 'epubcfi(/6/' + (2 * i + 2) + '!';
    if (!endNode) return spine + a + ')';
    var as = a.split('/'), bs = pathOf(endNode, endOffset, root).split('/'), k = 1;
    while (k < Math.min(as.length, bs.length) - 1 && as[k] === bs[k]) k++;
    return spine + as.slice(0, k).join('/') + ',/' + as.slice(k).join('/') + ',/' + bs.slice(k).join('/') + ')';
  }
  function parseCfi(cfi) {
    var m = /^epubcfi\(\/6\/(\d+)(?:\[[^\]]*\])?!(.*)\)$/.exec(cfi || '');
    if (!m) return null;
    var parts = m[2].split(',');
    return { index: m[1] / 2 - 1, start: parts[0] + (parts[1] || ''), end: parts[0] + (parts[2] || parts[1] || '') };
  }
  function pointAt(steps, root) {
    var node = root, offset = null;
    steps.split('/').slice(2).forEach(function (step) {
      var m = /^(\d+)(?:\[[^\]]*\])?(?::(\d+))?/.exec(step), n = m ? +m[1] : 0;
      if (!node || !m) return;
      if (n % 2 === 0) { node = node.children[n / 2 - 1]; return; }
      var seen = 0, found = null;
      for (var c = node.firstChild; c && !found; c = c.nextSibling) {
        if (c.nodeType === 1 && ++seen > (n - 1) / 2) break;
        if (c.nodeType === 3 && seen === (n - 1) / 2) found = c;
      }
      if (found) { node = found; offset = m[2] != null ? Math.min(+m[2], found.length) : 0; }
    });
    return node ? { node: node, offset: offset } : null;
  }
  function rangeOf(cfi, root) {
    var c = parseCfi(cfi), a = c && pointAt(c.start, root), b = c && pointAt(c.end, root);
    if (!a || !b) return null;
    var range = root.ownerDocument.createRange();
    if (a.node === root) range.setStart(root, 0); else if (a.offset != null) range.setStart(a.node, a.offset); else range.setStartBefore(a.node);
    if (b.node === root) range.setEnd(root, root.childNodes.length); else if (b.offset != null) range.setEnd(b.node, b.offset); else range.setEndAfter(b.node);
    return range;
  }

  function paginated() { return settings.flow !== 'scrolled'; }
  function width() { return view.clientWidth || window.innerWidth; }
  function pages() { return paginated() ? Math.max(1, Math.ceil(view.scrollWidth / width() - 0.001)) : 1; }
  function applyStyles() {
    var s = settings, colors = (THEMES[s.themeName] || THEMES['default'])[s.isDark ? 1 : 0], w = window.innerWidth;
    var margin = Math.round((s.gap || 0.05) * w / 2) + 8, columns = paginated() && w > (s.maxInlineSize || 720) ? Math.max(1, s.maxColumnCount || 1) : 1;
    style.textContent = 'html,body{margin:0;height:100%;overflow:hidden;background:' + colors[0] + ';color:' + colors[1] + '}' +
      '#chapter{box-sizing:border-box;height:100%;font-size:' + (s.fontSize || 16) + 'px;line-height:' + (s.lineHeight || 1.5) + ';' +
      (s.fontFamily ? 'font-family:' + s.fontFamily + ';' : '') + 'text-align:' + (s.justify ? 'justify' : 'start') + ';hyphens:' + (s.hyphenate ? 'auto' : 'manual') + ';' +
      (paginated() ? 'overflow:hidden;padding:16px ' + margin + 'px;column-count:' + columns + ';column-gap:' + 2 * margin + 'px;column-fill:auto}'
        : 'overflow-y:auto;padding:16px max(' + margin + 'px,calc((100% - ' + (s.maxInlineSize || 720) + 'px)/2))}') +
      '#chapter img,#chapter svg{max-width:100%;max-height:90vh}#chapter a{color:inherit}::highlight(search){background-color:rgba(255,200,0,.5)}';
  }

  // Shows spine item i at a target: a CFI, an element id, 'end', a fraction of the chapter, or its start.
  function show(i, target) {
    return chapterDoc(i).then(function (doc) {
      index = i;
      view.textContent = '';
      each((doc.body || byName(doc, 'body')[0]).childNodes, function (n) { view.appendChild(document.importNode(n, true)); });
      each(view.querySelectorAll('script'), function (s) { s.setAttribute('type', 'text/plain'); });
      each(view.querySelectorAll('img[src],image'), function (img) {
        var attr = img.hasAttribute('src') ? 'src' : img.hasAttribute('href') ? 'href' : 'xlink:href', path = resolve(book.spine[i], img.getAttribute(attr) || '').path;
        zip.read(path).then(function (b) { img.setAttribute(attr, URL.createObjectURL(new Blob([b]))); }, function () {});
      });
      view.scrollLeft = view.scrollTop = 0;
      page = 0;
      if (typeof target === 'number') { page = Math.min(pages() - 1, Math.floor(target * pages())); view.scrollTop = target * view.scrollHeight; }
      else if (target === 'end') { page = pages() - 1; view.scrollTop = view.scrollHeight; }
      else if (target) scrollTo(target.cfi ? rangeOf(target.cfi, view) : target.id && document.getElementById(target.id));
      turn(0);
      draw();
    });
  }
  function scrollTo(at) {
    var rect = at && (at.getClientRects()[0] || at.getBoundingClientRect());
    if (!rect) return;
    if (paginated()) page = Math.max(0, Math.min(pages() - 1, Math.floor((rect.left + view.scrollLeft) / width())));
    else view.scrollTop += rect.top - 16;
  }
  function turn(delta) {
    if (paginated()) {
      if (page + delta < 0) return index > 0 ? show(index - 1, 'end') : report();
      if (page + delta >= pages()) return index < book.spine.length - 1 ? show(index + 1) : report();
      page += delta;
      view.scrollLeft = page * width();
    } else if (delta) {
      var top = view.scrollTop;
      if (delta < 0 && top <= 0) return index > 0 ? show(index - 1, 'end') : report();
      if (delta > 0 && top + view.clientHeight >= view.scrollHeight - 1) return index < book.spine.length - 1 ? show(index + 1) : report();
      view.scrollTop = top + delta * (view.clientHeight - 32);
    }
    report();
  }
  function location() {
    var r = view.getBoundingClientRect(), hit = document.caretRangeFromPoint(r.left + (paginated() ? parseFloat(getComputedStyle(view).paddingLeft) : r.width / 2), r.top + 20);
    if (hit && view.contains(hit.startContainer) && hit.startContainer !== view) return cfiOf(index, hit.startContainer, hit.startOffset, null, 0, view);
    return cfiOf(index, view, null, null, 0, view);
  }
  function report() {
    var within = paginated() ? page / pages() : view.scrollTop / Math.max(1, view.scrollHeight);
    post({ type: 'relocate', cfi: location(), fraction: (book.sizes[index] + within * ((book.sizes[index + 1] || book.total) - book.sizes[index])) / book.total,
      chapterTitle: chapterTitle(index) });
  }
  function goTo(target) {
    var cfi = parseCfi(target);
    if (cfi) return show(cfi.index, { cfi: target });
    var parts = target.split('#'), i = book.spine.indexOf(parts[0]);
    if (i >= 0) show(i, parts[1] ? { id: parts[1] } : null);
  }

  // The annotations and the search's hits in the shown chapter, as CSS highlights (the DOM keeps its CFI paths).
  function draw() {
    if (!window.CSS || !CSS.highlights) return;
    CSS.highlights.clear();
    var rules = '', groups = {};
    annotations.forEach(function (a) {
      var range = parseCfi(a.cfi) && parseCfi(a.cfi).index === index ? rangeOf(a.cfi, view) : null, color = /^#?\w+$/.test(a.color || '') ? a.color : 'yellow';
      if (!range) return;
      var name = 'hl-' + color.replace('#', '') + (a.style === 'underline' ? '-u' : '');
      if (!groups[name]) {
        groups[name] = new Highlight();
        CSS.highlights.set(name, groups[name]);
        rules += a.style === 'underline' ? '::highlight(' + name + '){text-decoration:underline 2px ' + color + '}'
          : '::highlight(' + name + '){background-color:color-mix(in srgb,' + color + ' 45%,transparent)}';
      }
      groups[name].add(range);
    });
    marks.textContent = rules;
    if (!query) return;
    var found = new Highlight(), walker = document.createTreeWalker(view, NodeFilter.SHOW_TEXT), node;
    while ((node = walker.nextNode())) {
      for (var at = node.data.toLowerCase().indexOf(query); at >= 0; at = node.data.toLowerCase().indexOf(query, at + query.length)) {
        var range = document.createRange();
        range.setStart(node, at); range.setEnd(node, at + query.length);
        found.add(range);
      }
    }
    CSS.highlights.set('search', found);
  }

  // Searches every spine item's text in turn; a newer search or clearSearch stops an older one.
  function search(text) {
    var run = ++searchRun, total = 0, capped = false, i = 0;
    query = text.trim().toLowerCase();
    draw();
    if (!query) return;
    (function next() {
      if (run !== searchRun) return;
      if (i >= book.spine.length || capped) return post({ type: 'searchDone', total: total, capped: capped });
      var at = i++;
      chapterDoc(at).then(function (doc) {
        if (run !== searchRun) return;
        var hits = [], body = doc.body || byName(doc, 'body')[0], walker = doc.createTreeWalker(body, NodeFilter.SHOW_TEXT), node;
        while (!capped && (node = walker.nextNode())) {
          var data = node.data, lower = data.toLowerCase();
          for (var found = lower.indexOf(query); found >= 0 && !capped; found = lower.indexOf(query, found + query.length)) {
            hits.push({ cfi: cfiOf(at, node, found, node, found + query.length, body), pre: data.slice(Math.max(0, found - 40), found),
              match: data.substr(found, query.length), post: data.substr(found + query.length, 40) });
            capped = ++total >= 500;
          }
        }
        if (hits.length) post({ type: 'searchResults', label: chapterTitle(at) || (byName(doc, 'title')[0] || {}).textContent || '', hits: hits });
        post({ type: 'searchProgress', progress: (at + 1) / book.spine.length });
        next();
      }).catch(fail);
    })();
  }

  function rectOf(range) {
    var r = range.getBoundingClientRect();
    return { left: r.left, top: r.top, right: r.right, bottom: r.bottom };
  }
  view.addEventListener('click', function (e) {
    if (!window.getSelection().isCollapsed) return;
    var link = e.target.closest && e.target.closest('a[href]');
    if (link) {
      e.preventDefault();
      var target = resolve(book.spine[index], link.getAttribute('href'));
      if (/^https?:/.test(link.getAttribute('href'))) return;
      return goTo(target.path + (target.hash ? '#' + target.hash : ''));
    }
    var at = document.caretRangeFromPoint(e.clientX, e.clientY), tapped = null;
    annotations.forEach(function (a) {
      var range = at && !tapped && parseCfi(a.cfi) && parseCfi(a.cfi).index === index ? rangeOf(a.cfi, view) : null;
      if (range && range.isPointInRange(at.startContainer, at.startOffset)) tapped = { type: 'annotationTap', cfi: a.cfi, rect: rectOf(range) };
    });
    post(tapped || { type: 'tap', x: e.clientX / window.innerWidth });
  });
  var pending = 0;
  document.addEventListener('selectionchange', function () {
    clearTimeout(pending);
    pending = setTimeout(function () {
      var sel = window.getSelection();
      if (!sel.isCollapsed && sel.rangeCount && view.contains(sel.getRangeAt(0).commonAncestorContainer)) {
        var range = sel.getRangeAt(0);
        selecting = true;
        post({ type: 'selection', text: sel.toString(), cfi: cfiOf(index, range.startContainer, range.startOffset, range.endContainer, range.endOffset, view), rect: rectOf(range) });
      } else if (selecting) {
        selecting = false;
        if (!clearing) post({ type: 'dismissToolbar' });
        clearing = false;
      }
    }, 250);
  });
  window.addEventListener('resize', function () { if (book && index >= 0) { var at = location(); applyStyles(); show(index, { cfi: at }); } });

  window.__readerBegin = function (json) {
    header = JSON.parse(json);
    settings = header.settings || {};
    chunks = [];
    applyStyles();
  };
  window.__readerChunk = function (base64) {
    var text = atob(base64), bytes = new Uint8Array(text.length);
    for (var i = 0; i < text.length; i++) bytes[i] = text.charCodeAt(i);
    chunks.push(bytes);
  };
  window.__readerCommit = function () {
    var bytes = new Uint8Array(chunks.reduce(function (n, c) { return n + c.length; }, 0)), at = 0;
    chunks.forEach(function (c) { bytes.set(c, at); at += c.length; });
    chunks = [];
    Promise.resolve().then(function () { return openBook(bytes); }).then(function () {
      post({ type: 'loaded', title: book.title, toc: book.toc });
      var saved = parseCfi(header.cfi);
      if (saved && saved.index < book.spine.length) return show(saved.index, { cfi: header.cfi });
      var fraction = header.fraction || 0, i = 0;
      while (i < book.spine.length - 1 && book.sizes[i + 1] / book.total <= fraction) i++;
      return show(i, ((fraction * book.total - book.sizes[i]) / ((book.sizes[i + 1] || book.total) - book.sizes[i])) || null);
    }).catch(fail);
  };
  window.__readerCommand = function (json) {
    var c = JSON.parse(json);
    if (c.type === 'applyStyles') {
      var at = book && index >= 0 ? location() : null;
      settings = c.settings || {};
      applyStyles();
      if (at) show(index, { cfi: at });
      return;
    }
    if (c.type === 'setAnnotations') { annotations = c.items || []; return draw(); }
    if (c.type === 'clearSelection') { clearing = selecting; return window.getSelection().removeAllRanges(); }
    if (c.type === 'clearSearch') { searchRun++; query = ''; return draw(); }
    if (!book || index < 0) return;
    if (c.type === 'goTo') goTo(c.target);
    else if (c.type === 'next') turn(1);
    else if (c.type === 'prev') turn(-1);
    else if (c.type === 'search') search(c.query || '');
  };
  post({ type: 'ready' });
})();
