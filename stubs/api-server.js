// Stand-in for the tax authority's API server, used locally and by the tests; it is not part of the service.
// Run: node stubs/api-server.js [port]   (default port 8089, listens on 127.0.0.1)
// State file (devices issued, records received): env API_STUB_STATE, default <os tmpdir>/vsdc-api-stub-state.json.
// Reference data (taxpayers, branches, codes, item classes, notices, import items): stubs/api-data.json.
// Every reply carries only the fields of the service's matching *Res class, since the service parses strictly.
'use strict';
const http = require('http');
const fs = require('fs');
const path = require('path');
const os = require('os');
const crypto = require('crypto');

const PORT = Number(process.argv[2]) || 8089;
const STATE_FILE = process.env.API_STUB_STATE || path.join(os.tmpdir(), 'vsdc-api-stub-state.json');
const DATA = JSON.parse(fs.readFileSync(path.join(__dirname, 'api-data.json'), 'utf8'));

// ---- field lists of the reply classes (com.obdetix.vsdc.execute.model) ----
const F = (s) => s.trim().split(/\s+/);
const ABC = (prefix, n) => [...'ABCDE'.slice(0, n)].map((c) => prefix + c);
const AMOUNTS = (n) => [...ABC('taxblAmt', n), ...ABC('taxRt', n), ...ABC('taxAmt', n), 'totTaxblAmt', 'totTaxAmt', 'totAmt'];
const FIELDS = {
  info: F(`tin taxprNm bsnsActv bhfId bhfNm bhfOpenDt prvncNm dstrtNm sctrNm locDesc hqYn mgrNm mgrTelNo mgrEmail
    sdcId mrcNo dvcId intrlKey signKey cmcKey lastPchsInvcNo lastSaleRcptNo lastInvcNo lastSaleInvcNo lastTrainInvcNo
    lastProfrmInvcNo lastCopyInvcNo vatTyCd`),
  bhf: F('tin bhfId bhfNm bhfSttsCd prvncNm dstrtNm sctrNm locDesc mgrNm mgrTelNo mgrEmail hqYn'),
  codeCls: F('cdCls cdClsNm cdClsDesc useYn userDfnNm1 userDfnNm2 userDfnNm3'),
  codeDtl: F('cd cdNm cdDesc useYn srtOrd userDfnCd1 userDfnCd2 userDfnCd3'),
  itemCls: F('itemClsCd itemClsNm itemClsLvl taxTyCd mjrTgYn useYn'),
  notice: F('noticeNo title cont dtlUrl regrNm regDt'),
  item: F(`tin itemCd itemClsCd itemTyCd itemNm itemStdNm orgnNatCd pkgUnitCd qtyUnitCd taxTyCd btchNo regBhfId bcd
    dftPrc grpPrcL1 grpPrcL2 grpPrcL3 grpPrcL4 grpPrcL5 addInfo sftyQty isrcAplcbYn rraModYn useYn`),
  cust: F('tin taxprNm taxprSttsCd prvncNm dstrtNm sctrNm locDesc'),
  importItem: F(`taskCd dclDe itemSeq dclNo hsCd itemNm imptItemsttsCd orgnNatCd exptNatCd pkg pkgUnitCd qty qtyUnitCd
    totWt netWt spplrNm agntNm invcFcurAmt invcFcurCd invcFcurExcrt`),
  stockMove: F('custTin custBhfId sarNo ocrnDt totItemCnt totTaxblAmt totTaxAmt totAmt remark'),
  stockMoveItem: F(`itemSeq itemCd itemClsCd itemNm bcd pkgUnitCd pkg qtyUnitCd qty itemExprDt prc splyAmt totDcAmt
    taxblAmt taxTyCd taxAmt totAmt`),
  saleData: F('rcptNo intrlData rcptSign totRcptNo vsdcRcptPbctDate sdcId mrcNo'),
  invoice: [...F(`invcNo orgInvcNo custTin custNm rcptTyCd pmtTyCd salesSttsCd cfmDt salesDt stockRlsDt cnclReqDt cnclDt
    rfdDt rfdRsnCd totItemCnt`), ...AMOUNTS(5), ...F('prchrAcptcYn remark regrId regrNm modrId modrNm')],
  receipt: F(`custTin custMblNo rcptPbctDt rptNo trdeNm adrs topMsg btmMsg prchrAcptcYn intrlData rcptSign curRcptNo
    totRcptNo sdcDateTime`),
  invoiceItem: F(`itemSeq itemCd itemClsCd itemNm bcd pkgUnitCd pkg qtyUnitCd qty prc splyAmt dcRt dcAmt isrccCd isrccNm
    isrcRt isrcAmt taxTyCd taxblAmt taxAmt totAmt`),
  purchaseSale: [...F('spplrTin spplrNm spplrBhfId spplrInvcNo rcptTyCd pmtTyCd cfmDt salesDt stockRlsDt totItemCnt'),
    ...AMOUNTS(4), 'remark'],
  purchaseSaleItem: F(`itemSeq itemCd itemClsCd itemNm bcd pkgUnitCd pkg qtyUnitCd qty prc splyAmt dcRt dcAmt taxTyCd
    taxblAmt taxAmt totAmt`),
  reportZ: ['rptDe', 'sdcId', 'rptNo', 'regrId', 'regrNm', 'rcptPbctCnt', 'rcptOpnNo', 'rcptClsNo',
    ...['nrm', 'cpy', 'trn', 'pfm'].flatMap((p) => F('RcptPbctCnt RcptOpnNo RcptClsNo SalesAmt SalesTaxAmt RfdAmt RfdTaxAmt')
      .map((f) => p + f))],
};

const pick = (obj, fields) => {
  const out = {};
  for (const f of fields) if (obj && obj[f] !== undefined) out[f] = obj[f];
  return out;
};
const str = (v) => (v === undefined || v === null ? v : String(v));
const pad = (n) => String(n).padStart(2, '0');
const now = () => {
  const d = new Date();
  return d.getFullYear() + pad(d.getMonth() + 1) + pad(d.getDate()) + pad(d.getHours()) + pad(d.getMinutes()) + pad(d.getSeconds());
};

// ---- state: what was issued and received, kept in one JSON file ----
const COLLECTIONS = ['devices', 'items', 'compositions', 'users', 'insurances', 'stockMasters', 'customers',
  'stockIo', 'sales', 'purchases', 'importUpdates', 'reports'];
let state = {};
try {
  state = JSON.parse(fs.readFileSync(STATE_FILE, 'utf8'));
} catch (e) {
  if (e.code !== 'ENOENT') console.warn(`state file ${STATE_FILE} unreadable (${e.message}); starting empty`);
}
for (const c of COLLECTIONS) state[c] = state[c] || {};
const saveState = () => {
  fs.writeFileSync(STATE_FILE + '.tmp', JSON.stringify(state, null, 1));
  fs.renameSync(STATE_FILE + '.tmp', STATE_FILE);
};
const keep = (coll, key, rec) => {
  state[coll][key] = { ...rec, chgDt: now() };
  saveState();
};
const all = (coll) => Object.values(state[coll]);
const ofBranch = (coll, c) => all(coll).filter((r) => r.tin === c.tin && r.bhfId === c.bhfId);

// ---- replies ----
const reply = (resultCd, resultMsg, data) => {
  const res = { resultCd, resultMsg, resultDt: now() };
  if (data !== undefined) res.data = data;
  return res;
};
const ok = (data) => reply('000', 'It is succeeded', data);
const noResult = () => reply('001', 'There is no search result', null);
const list = (name, arr) => (arr.length ? ok({ [name]: arr }) : noResult());
const missing = (body, fields) => {
  const absent = fields.filter((f) => body[f] === undefined || body[f] === null || body[f] === '');
  return absent.length ? reply('910', `Request parameter error: ${absent.join(', ')} missing`) : null;
};
// a non-empty lastReqDt keeps only records saved or changed at or after it
const since = (recs, body) => (body.lastReqDt ? recs.filter((r) => String(r.chgDt || '') >= String(body.lastReqDt)) : recs);

const taxpayer = (tin) => DATA.taxpayers.find((t) => t.tin === tin);
const branch = (tin, bhfId) => {
  const tp = taxpayer(tin);
  const br = tp && tp.branches.find((b) => b.bhfId === bhfId);
  return br ? { tp, br } : null;
};
const maxOf = (recs, get) => recs.reduce((m, r) => Math.max(m, Number(get(r)) || 0), 0);
const lastNumbers = (c) => {
  const sales = ofBranch('sales', c);
  const lastRcpt = (ty) => maxOf(sales.filter((s) => s.salesTyCd === ty), (s) => s.receipt && s.receipt.curRcptNo);
  return {
    lastPchsInvcNo: maxOf(ofBranch('purchases', c), (p) => p.invcNo),
    lastSaleRcptNo: maxOf(sales, (s) => s.receipt && s.receipt.totRcptNo),
    lastInvcNo: maxOf(sales, (s) => s.invcNo),
    lastSaleInvcNo: lastRcpt('N'),
    lastTrainInvcNo: lastRcpt('T'),
    lastProfrmInvcNo: lastRcpt('P'),
    lastCopyInvcNo: lastRcpt('C'),
  };
};
const hex = (n) => crypto.randomBytes(n).toString('hex').toUpperCase();
const digits = (n) => Array.from({ length: n }, () => crypto.randomInt(10)).join('');

const saleOut = (s) => ({
  ...pick(s, FIELDS.invoice),
  receipt: s.receipt ? pick({ ...s.receipt, curRcptNo: str(s.receipt.curRcptNo), totRcptNo: str(s.receipt.totRcptNo),
    sdcDateTime: s.receipt.rcptPbctDt || s.chgDt }, FIELDS.receipt) : null,
  itemList: (s.itemList || []).map((i) => pick(i, FIELDS.invoiceItem)),
});

// ---- the uris: c = { tin, bhfId, body, dev } ----
const NO_AUTH = new Set(['selectServerTime', 'selectInitVsdcInfo', 'selectInitInfoVsdcSeq']);
const HANDLERS = {
  selectServerTime: () => ok(),

  selectInitVsdcInfo: (c) => {
    const found = branch(c.tin, c.bhfId);
    if (!found) return reply('901', 'It is not valid device');
    const key = [c.tin, c.bhfId, c.body.dvcSrlNo || ''].join('|');
    if (!state.devices[key]) {
      keep('devices', key, { tin: c.tin, bhfId: c.bhfId, dvcSrlNo: c.body.dvcSrlNo || '',
        sdcId: 'SDC' + digits(9), mrcNo: 'WIS' + digits(11), dvcId: digits(16),
        cmcKey: hex(32), intrlKey: hex(16), signKey: hex(16) });
    }
    const info = { ...found.tp, ...found.br, ...state.devices[key], ...lastNumbers(c), tin: c.tin, bhfId: c.bhfId };
    return ok({ info: pick(info, FIELDS.info) });
  },

  selectInitInfoVsdcSeq: (c) => {
    const found = branch(c.tin, c.bhfId);
    if (!found) return reply('901', 'It is not valid device');
    return ok({ info: { tin: c.tin, bhfId: c.bhfId, bhfOpenDt: found.br.bhfOpenDt, ...lastNumbers(c) } });
  },

  selectTestEcho: (c) => reply('000', str(c.body.testStr) || ''),

  selectCodeList: (c) => list('clsList', since(DATA.codes, c.body).map((k) => ({
    ...pick(k, FIELDS.codeCls), dtlList: (k.dtlList || []).map((d) => pick(d, FIELDS.codeDtl)) }))),
  selectItemClsList: (c) => list('itemClsList', since(DATA.itemClasses, c.body).map((i) => pick(i, FIELDS.itemCls))),
  selectNoticeList: (c) => list('noticeList', since(DATA.notices, c.body).map((n) => pick(n, FIELDS.notice))),
  selectBhfList: (c) => {
    const tp = taxpayer(c.tin);
    const brs = tp ? tp.branches.map((b) => ({ ...b, tin: tp.tin })) : [];
    return list('bhfList', since(brs, c.body).map((b) => pick(b, FIELDS.bhf)));
  },

  saveItem: (c) => missing(c.body, ['itemCd']) || (keep('items', `${c.tin}|${c.body.itemCd}`, { ...c.body, tin: c.tin, bhfId: c.bhfId }), ok()),
  selectItemList: (c) => list('itemList', since(all('items').filter((i) => i.tin === c.tin), c.body)
    .map((i) => pick({ ...i, regBhfId: i.bhfId, rraModYn: 'N' }, FIELDS.item))),
  saveItemComposition: (c) => missing(c.body, ['itemCd', 'cpstItemCd']) ||
    (keep('compositions', `${c.tin}|${c.bhfId}|${c.body.itemCd}|${c.body.cpstItemCd}`, { ...c.body, tin: c.tin, bhfId: c.bhfId }), ok()),
  saveBhfUser: (c) => missing(c.body, ['userId']) ||
    (keep('users', `${c.tin}|${c.bhfId}|${c.body.userId}`, { ...c.body, tin: c.tin, bhfId: c.bhfId }), ok()),
  saveBhfInsurance: (c) => missing(c.body, ['isrccCd']) ||
    (keep('insurances', `${c.tin}|${c.bhfId}|${c.body.isrccCd}`, { ...c.body, tin: c.tin, bhfId: c.bhfId }), ok()),
  saveStockMaster: (c) => missing(c.body, ['itemCd']) ||
    (keep('stockMasters', `${c.tin}|${c.bhfId}|${c.body.itemCd}`, { ...c.body, tin: c.tin, bhfId: c.bhfId }), ok()),

  saveBhfCustomer: (c) => missing(c.body, ['custTin']) ||
    (keep('customers', `${c.tin}|${c.bhfId}|${c.body.custNo || c.body.custTin}`, { ...c.body, tin: c.tin, bhfId: c.bhfId }), ok()),
  selectCustomer: (c) => {
    const latest = all('customers').filter((k) => k.custTin && k.custTin === c.body.custmTin)
      .sort((a, b) => String(b.chgDt).localeCompare(String(a.chgDt)))[0];
    return list('custList', latest ? [pick({ ...latest, tin: latest.custTin, taxprNm: latest.custNm,
      taxprSttsCd: latest.useYn === 'N' ? 'D' : 'A' }, FIELDS.cust)] : []);
  },

  insertStockIO: (c) => missing(c.body, ['sarNo']) ||
    (keep('stockIo', `${c.tin}|${c.bhfId}|${c.body.sarNo}`, { ...c.body, tin: c.tin, bhfId: c.bhfId }), ok()),
  selectStockMoveList: (c) => list('stockList', since(ofBranch('stockIo', c), c.body).map((s) => ({
    ...pick(s, FIELDS.stockMove), itemList: (s.itemList || []).map((i) => pick(i, FIELDS.stockMoveItem)) }))),

  saveTrnsSalesVsdc: (c) => {
    const bad = missing(c.body, ['invcNo']);
    if (bad) return bad;
    const r = c.body.receipt || {};
    keep('sales', `${c.tin}|${c.bhfId}|${c.body.invcNo}`, { ...c.body, tin: c.tin, bhfId: c.bhfId, sdcId: c.dev.sdcId, mrcNo: c.dev.mrcNo });
    return ok(pick({ rcptNo: r.curRcptNo, intrlData: r.intrlData, rcptSign: r.rcptSign, totRcptNo: r.totRcptNo,
      vsdcRcptPbctDate: r.rcptPbctDt, sdcId: c.dev.sdcId, mrcNo: c.dev.mrcNo }, FIELDS.saleData));
  },
  selectTrnsSalesList: (c) => list('salesList', since(ofBranch('sales', c), c.body).map(saleOut)),
  selectInvoiceDetails: (c) => list('salesList', ofBranch('sales', c)
    .filter((s) => String(s.invcNo) === String(c.body.invcNo)).map(saleOut)),

  selectTrnsPurchaseSalesList: (c) => list('saleList', since(all('sales').filter((s) => s.custTin === c.tin), c.body)
    .map((s) => ({
      ...pick(s, FIELDS.purchaseSale),
      spplrTin: s.tin, spplrNm: (taxpayer(s.tin) || {}).taxprNm || null, spplrBhfId: s.bhfId, spplrInvcNo: s.invcNo,
      itemList: (s.itemList || []).map((i) => pick(i, FIELDS.purchaseSaleItem)),
    }))),
  insertTrnsPurchase: (c) => missing(c.body, ['invcNo']) ||
    (keep('purchases', `${c.tin}|${c.bhfId}|${c.body.invcNo}`, { ...c.body, tin: c.tin, bhfId: c.bhfId }), ok()),

  selectImportItemList: (c) => list('itemList', since(DATA.importItems.filter((i) => i.tin === c.tin).map((i) => {
    const u = state.importUpdates[`${i.tin}|${i.taskCd}|${i.dclDe}|${i.itemSeq}`];
    return u ? { ...i, imptItemsttsCd: u.imptItemSttsCd, chgDt: u.chgDt } : i;
  }), c.body).map((i) => pick(i, FIELDS.importItem))),
  updateImportItem: (c) => {
    const b = c.body;
    const bad = missing(b, ['taskCd', 'dclDe', 'itemSeq', 'imptItemSttsCd']);
    if (bad) return bad;
    const it = DATA.importItems.find((i) => i.tin === c.tin && i.taskCd === String(b.taskCd) &&
      i.dclDe === String(b.dclDe) && String(i.itemSeq) === String(b.itemSeq));
    if (!it) return reply('001', 'There is no search result');
    keep('importUpdates', `${it.tin}|${it.taskCd}|${it.dclDe}|${it.itemSeq}`, { ...b, tin: c.tin, bhfId: c.bhfId });
    return ok();
  },

  saveReportZ: (c) => missing(c.body, ['rptDe']) ||
    (keep('reports', `${c.tin}|${c.bhfId}|${c.body.rptDe}`, { ...c.body, tin: c.tin, bhfId: c.bhfId }), ok()),
  checkReportZ: (c) => {
    const rep = state.reports[`${c.tin}|${c.bhfId}|${c.body.rptDe}`];
    return rep ? ok(pick(rep, FIELDS.reportZ)) : noResult();
  },
};

// ---- http ----
const send = (res, status, obj) => {
  const text = JSON.stringify(obj);
  res.writeHead(status, { 'Content-Type': 'application/json;charset=UTF-8', 'Content-Length': Buffer.byteLength(text) });
  res.end(text);
};

const server = http.createServer((req, res) => {
  const uri = new URL(req.url, 'http://x').pathname.split('/').filter(Boolean).pop() || '';
  const chunks = [];
  req.on('data', (d) => chunks.push(d));
  req.on('end', () => {
    const handler = Object.prototype.hasOwnProperty.call(HANDLERS, uri) ? HANDLERS[uri] : null;
    if (!handler) return send(res, 404, { error: `unknown uri ${req.url}` });
    if (req.method !== 'POST') return send(res, 405, { error: 'POST only' });
    let body;
    try {
      const text = Buffer.concat(chunks).toString('utf8').trim();
      body = text ? JSON.parse(text) : {};
      if (!body || typeof body !== 'object' || Array.isArray(body)) throw new Error('not an object');
    } catch (e) {
      return send(res, 400, reply('910', `Request parameter error: body is not a JSON object (${e.message})`));
    }
    const h = req.headers;
    const c = { tin: h.tin, bhfId: h.bhfid, body };
    if (uri === 'selectInitVsdcInfo' || uri === 'selectInitInfoVsdcSeq') {
      c.tin = c.tin || body.tin;
      c.bhfId = c.bhfId || body.bhfId;
    }
    let out;
    if (!NO_AUTH.has(uri)) {
      const devs = all('devices').filter((d) => d.tin === c.tin && d.bhfId === c.bhfId && d.cmcKey === h.cmckey);
      c.dev = devs.find((d) => d.dvcId === h.dvcid) || devs[0];
      if (!c.tin || !c.bhfId || !h.cmckey || !c.dev) out = reply('902', 'Invalid tin, bhfId or cmcKey');
    }
    try {
      out = out || handler(c);
    } catch (e) {
      console.error(e);
      out = reply('999', `Unknown error: ${e.message}`);
    }
    console.log(`${now()} ${uri} tin=${c.tin || '-'} bhfId=${c.bhfId || '-'} -> ${out.resultCd}`);
    send(res, 200, out);
  });
});

server.listen(PORT, '127.0.0.1', () => console.log(`api stub listening on http://127.0.0.1:${PORT}/ state=${STATE_FILE}`));
// the state is written synchronously after every change, so stopping at once loses nothing
for (const sig of ['SIGINT', 'SIGTERM']) process.on(sig, () => process.exit(0));
