/*
 * Stand-in server for the remote services this program calls and that cannot be had here: the Feign service
 * ids (b2b-admin, admin, flowable, ...), the tenant-config API, the SRM sign-on URL and the PingAn gateway
 * (a plain stand-in for the bank). A plain Java program (JDK HttpServer + Jackson) whose state is kept in memory
 * and seeded from stubs/standin/data.json. Not part of the service itself.
 */
package standin;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class StandInServer {

    private static final ObjectMapper JSON = new ObjectMapper();

    private static final String ADMIN = "/services/admin/api";

    private final HttpServer server;
    /** Collections of the data file (companies, users, ...), each a list of JSON objects; changed by the calls. */
    private final Map<String, List<Map<String, Object>>> data = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> received = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final AtomicLong srmTokens = new AtomicLong();
    private final AtomicLong frontSeqNo = new AtomicLong(100000);

    /** One endpoint: method, path pattern (groups are the path variables) and the answer. */
    private static final class Route {
        final String method;
        final Pattern path;
        final Function<Call, Object> answer;

        Route(String method, String path, Function<Call, Object> answer) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.answer = answer;
        }
    }

    /** A request as the answers see it. */
    private static final class Call {
        final Matcher path;
        final Map<String, List<String>> query;
        final Object body;

        Call(Matcher path, Map<String, List<String>> query, Object body) {
            this.path = path;
            this.query = query;
            this.body = body;
        }

        String var(int i) {
            return path.group(i) == null ? "" : URLDecoder.decode(path.group(i), StandardCharsets.UTF_8);
        }

        String param(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** All values of a parameter, comma-separated ones split. */
        List<String> params(String name) {
            return query.getOrDefault(name, Collections.emptyList()).stream()
                .flatMap(v -> Arrays.stream(v.split(","))).filter(v -> !v.isEmpty()).collect(Collectors.toList());
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> bodyMap() {
            return body instanceof Map ? (Map<String, Object>) body : new LinkedHashMap<>();
        }
    }

    @SuppressWarnings("unchecked")
    private StandInServer(int port, String dataFile) throws IOException {
        // Each seed row is copied into a ConcurrentHashMap, which rejects null values, so nulls
        // are dropped first. A non-object entry is wrapped as {"value": entry}.
        Map<String, Object> seed = JSON.readValue(new File(dataFile), Map.class);
        seed.forEach((name, value) -> {
            List<Map<String, Object>> rows = new CopyOnWriteArrayList<>();
            for (Object row : (List<Object>) value) {
                rows.add(row instanceof Map ? new ConcurrentHashMap<>(withoutNulls((Map<String, Object>) row))
                    : new ConcurrentHashMap<>(Map.of("value", row)));
            }
            data.put(name, rows);
        });
        adminRoutes();
        otherRoutes();
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    // ---------------------------------------------------------------- b2b-admin / admin

    private void adminRoutes() {
        // Every admin route is registered twice, under ADMIN and under "/api", so both prefixes
        // give the same answers.
        for (String prefix : new String[] {ADMIN, "/api"}) {
            route("GET", prefix + "/getUserDetailById/(\\d+)", c -> userDetail(find("users", "id", c.var(1))));
            route("GET", prefix + "/getUserDetailByCode/([^/]+)", c -> userDetail(find("users", "login", c.var(1))));
            route("GET", prefix + "/userInfo/(\\d+)", c -> result(userDTO(find("users", "id", c.var(1)))));
            route("GET", prefix + "/getCompanyById/(\\d+)", c -> result(company(find("companies", "id", c.var(1)))));
            route("GET", prefix + "/site/getSiteDO/(\\d+)", c -> find("sites", "id", c.var(1)));
            route("GET", prefix + "/store/getStoreDO/(\\d+)", c -> find("stores", "id", c.var(1)));
            route("GET", prefix + "/findUserGroupById/(\\d+)", c -> userGroup(find("userGroups", "id", c.var(1))));
            route("GET", prefix + "/address/(\\d+)/(\\d+)", c -> address(rows("addresses").stream()
                .filter(a -> same(a.get("companyId"), c.var(1)) && same(a.get("id"), c.var(2))).findFirst().orElse(null)));
            route("GET", prefix + "/addressDO/(\\d+)", c -> address(find("addresses", "id", c.var(1))));
            route("GET", prefix + "/address/getByAddressIds", c -> c.params("addressIds").stream()
                .map(id -> address(find("addresses", "id", id))).filter(Objects::nonNull).collect(Collectors.toList()));
            route("GET", prefix + "/address/getProvinceDO/(\\d+)", c -> find("provinces", "id", c.var(1)));
            route("GET", prefix + "/address/getCityDO/(\\d+)", c -> find("cities", "id", c.var(1)));
            route("GET", prefix + "/address/getCountryDO/(\\d+)", c -> find("countries", "id", c.var(1)));
            route("GET", prefix + "/customer-levels/getCustomerLevelById/(\\d+)", c -> result(find("customerLevels", "id", c.var(1))));
            route("GET", prefix + "/company-groups/getCompanyGroupDOById/(\\d+)", c -> result(find("companyGroups", "id", c.var(1))));
            route("GET", prefix + "/data-access/getByEntity/([^/]+)", c -> {
                // an entity without an entry is not restricted: no field list
                Map<String, Object> access = find("dataAccess", "entityName", c.var(1));
                return ok(access == null ? null : access.get("fields"));
            });
            route("GET", prefix + "/getDataPermission", c -> rows("dataPermissions").stream()
                .filter(p -> same(p.get("userId"), c.param("userId")) && same(p.get("tableName"), c.param("tableName")))
                .map(p -> pick(p, "form", "operation", "columnName", "value")).collect(Collectors.toList()));
            route("GET", prefix + "/getDataPermissionByUser", c -> rows("dataPermissionConfigs").stream()
                .filter(p -> same(p.get("userId"), c.param("userId")) && same(p.get("clazz"), c.param("clazz")))
                .map(p -> pick(p, "filter", "target")).collect(Collectors.toList()));
            route("GET", prefix + "/flow-configs/getFlowConfig", c -> {
                Map<String, Object> config = rows("flowConfigs").stream().filter(f -> same(f.get("companyId"), c.param("companyId"))
                    && same(f.get("businessType"), c.param("businessType"))).findFirst().orElse(null);
                // no config for the company and type is a successful answer without data
                return ok(config);
            });
            // an empty date pattern reaches the server as a missing segment (the client folds the "//")
            route("GET", prefix + "/serialNumGenerator/getUnique/([^/]+)/(?:([^/]*)/)?(\\d+)", c -> ok(serialGenerator(c.var(1), c.var(2), c.var(3))));
            route("POST", prefix + "/serialNumGenerator/sync", c -> {
                Map<String, Object> body = c.bodyMap();
                Map<String, Object> generator = serialGenerator(String.valueOf(body.get("prefix")),
                    body.get("datePattern") == null ? "" : String.valueOf(body.get("datePattern")), String.valueOf(body.get("serialLength")));
                if (generator == null) {
                    generator = new ConcurrentHashMap<>(withoutNulls(body));
                    generator.put("id", ids.incrementAndGet());
                    rows("serialGenerators").add(generator);
                }
                if (body.get("curAutoNum") != null) {
                    generator.put("curAutoNum", body.get("curAutoNum"));
                }
                return ok(generator);
            });
            route("GET", prefix + "/getUserByCompanyIdAndUserType", c -> ok(rows("users").stream()
                .filter(u -> same(u.get("companyId"), c.param("companyId")) && same(u.get("userType"), c.param("userType")))
                .map(this::userDTO).collect(Collectors.toList())));
            // as an id IN (...) query: each known user once, whatever the repeats among the ids
            route("GET", prefix + "/getUserByIds", c -> {
                List<String> ids = c.params("ids");
                return ok(rows("users").stream().filter(u -> ids.contains(String.valueOf(u.get("id"))))
                    .map(this::userDetailDO).collect(Collectors.toList()));
            });
            route("GET", prefix + "/usergroups/queryByOrgLabel", c -> rows("userGroups").stream()
                .filter(g -> same(g.get("orgLabel"), c.param("orgLabel")) && same(g.get("companyId"), c.param("companyId")))
                .map(this::userGroup).collect(Collectors.toList()));
            route("POST", prefix + "/sms/sendSms", c -> {
                record("sms", c.bodyMap());
                return ok(null);
            });
            route("POST", prefix + "/message-send-logs/sendMsg", c -> {
                record("messages", c.bodyMap());
                return ok(null);
            });
            route("POST", prefix + "/message-recevier-configs/user-targets", c -> userTargets(c.bodyMap()));
        }
    }

    private Object userDetail(Map<String, Object> user) {
        // an unknown user is a successful answer whose user has no login, as the callers check it
        return ok(user == null ? new LinkedHashMap<>() : userDetailDO(user));
    }

    private Map<String, Object> userDetailDO(Map<String, Object> user) {
        Map<String, Object> detail = pick(user, "id", "login", "nameCn", "phone", "companyId");
        detail.put("companyDO", company(find("companies", "id", String.valueOf(user.get("companyId")))));
        return detail;
    }

    private Map<String, Object> userDTO(Map<String, Object> user) {
        return user == null ? null : pick(user, "id", "login", "email", "nameCn");
    }

    private Map<String, Object> company(Map<String, Object> company) {
        return company == null ? null : pick(company, "id", "code", "name", "categoryIds");
    }

    private Map<String, Object> userGroup(Map<String, Object> group) {
        return group == null ? null : pick(group, "id", "companyId", "parentId");
    }

    private Map<String, Object> address(Map<String, Object> address) {
        if (address == null) {
            return null;
        }
        Map<String, Object> copy = new LinkedHashMap<>(address);
        copy.put("countryDO", find("countries", "id", String.valueOf(address.get("countryId"))));
        copy.put("provinceDO", find("provinces", "id", String.valueOf(address.get("provinceId"))));
        copy.put("cityDO", find("cities", "id", String.valueOf(address.get("cityId"))));
        return copy;
    }

    private Map<String, Object> serialGenerator(String prefix, String datePattern, String serialLength) {
        return rows("serialGenerators").stream().filter(g -> same(g.get("prefix"), prefix)
            && same(g.get("datePattern") == null ? "" : g.get("datePattern"), datePattern)
            && same(g.get("serialLength"), serialLength)).findFirst().orElse(null);
    }

    /** Receivers of a message: the targets of its receiver config, or else the users of its target company. */
    @SuppressWarnings("unchecked")
    private Object userTargets(Map<String, Object> body) {
        Set<Map<String, Object>> targets = new LinkedHashSet<>();
        Object code = body.get("recevierConfigCode");
        if (code != null) {
            Map<String, Object> config = find("receiverConfigs", "code", String.valueOf(code));
            if (config == null) {
                return fail("no receiver config " + code);
            }
            for (Object target : (List<Object>) config.get("targets")) {
                targets.add((Map<String, Object>) target);
            }
        } else if (body.get("userTargetCompanyId") != null) {
            rows("users").stream().filter(u -> same(u.get("companyId"), String.valueOf(body.get("userTargetCompanyId"))))
                .forEach(u -> {
                    Map<String, Object> target = pick(u, "id", "nameCn");
                    targets.add(Map.of("targetType", "USER", "targetId", target.get("id"), "targetName", target.getOrDefault("nameCn", "")));
                });
        }
        return ok(targets);
    }

    // ---------------------------------------------------------------- flowable, tenant, SRM, PingAn

    private void otherRoutes() {
        route("POST", "/api/process/create", c -> {
            Map<String, Object> process = new LinkedHashMap<>(c.bodyMap());
            process.put("processInstanceId", String.valueOf(ids.incrementAndGet()));
            record("processes", process);
            return ok(process);
        });
        route("GET", "/api/tenant/datasource-configs", c -> rows("tenants"));
        route("GET", "/srm/account/mallLoginSso", c -> {
            record("srm", new LinkedHashMap<>(Map.of("loginAccount", String.valueOf(c.param("loginAccount")),
                "els", String.valueOf(c.param("els")))));
            return c.param("loginAccount") == null || c.param("loginAccount").isEmpty() ? Map.of("result", "")
                : Map.of("result", "srm-" + srmTokens.incrementAndGet() + "-" + UUID.randomUUID());
        });
        route("POST", "/pingan/V1\\.0/([A-Za-z]+)", c -> pingan(c.var(1), c.bodyMap()));
    }

    /** The bank's answer: the operation's fields from the in-memory sub-accounts. */
    private Object pingan(String operation, Map<String, Object> request) {
        record("pingan", request);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("TxnReturnCode", "000000");
        out.put("TxnReturnMsg", "success");
        out.put("CnsmrSeqNo", request.get("CnsmrSeqNo"));
        switch (operation) {
            case "CustAcctIdBalanceQuery": {
                Object subAcctNo = request.get("SubAcctNo");
                List<Map<String, Object>> accounts = rows("pinganAccounts").stream()
                    .filter(a -> subAcctNo == null || "".equals(subAcctNo) || same(a.get("SubAcctNo"), String.valueOf(subAcctNo)))
                    .map(a -> pick(a, "SubAcctNo", "SubAcctProperty", "TranNetMemberCode", "SubAcctName", "AcctAvailBal", "CashAmt", "MaintenanceDate"))
                    .collect(Collectors.toList());
                page(out, "AcctArray", accounts);
                break;
            }
            case "QueryCustAcctIdBalance": {
                Map<String, Object> account = find("pinganAccounts", "SubAcctNo", String.valueOf(request.get("SubAcctNo")));
                if (account == null) {
                    return bankError(out, "E30001", "sub-account not found");
                }
                out.put("TranNetMemberCode", account.get("TranNetMemberCode"));
                out.put("SubAcctAvailBal", account.get("AcctAvailBal"));
                out.put("SubAcctAssureAmt", account.get("SubAcctAssureAmt"));
                break;
            }
            case "CommonTransferRechargeQuery": {
                // FunctionFlag 0: the transfers whose accounting date (yyyyMMdd) lies in StartDate..EndDate
                boolean byDate = "0".equals(request.get("FunctionFlag"));
                String start = String.valueOf(request.get("StartDate"));
                String end = String.valueOf(request.get("EndDate"));
                page(out, "TranItemArray", rows("transfers").stream().filter(t -> {
                    String date = String.valueOf(t.get("AccountingDate"));
                    // Dates are compared as strings. For yyyyMMdd this matches calendar order:
                    // "20240105" lies between "20240101" and "20240131".
                    return !byDate || date.compareTo(start) >= 0 && date.compareTo(end) <= 0;
                }).collect(Collectors.toList()));
                break;
            }
            case "MemberTransaction": {
                Map<String, Object> from = find("pinganAccounts", "SubAcctNo", String.valueOf(request.get("OutSubAcctNo")));
                Map<String, Object> to = find("pinganAccounts", "SubAcctNo", String.valueOf(request.get("InSubAcctNo")));
                BigDecimal amount = amount(request.get("TranAmt"));
                if (from == null || to == null || amount == null) {
                    return bankError(out, "E30001", "sub-account or amount invalid");
                }
                if (amount(from.get("AcctAvailBal")).compareTo(amount) < 0) {
                    return bankError(out, "E30002", "balance not enough");
                }
                move(from, amount.negate());
                move(to, amount);
                out.put("FrontSeqNo", String.valueOf(frontSeqNo.incrementAndGet()));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("InAcctType", "1");
                item.put("TranNetMemberCode", to.get("TranNetMemberCode"));
                item.put("SubAcctNo", to.get("SubAcctNo"));
                item.put("TranAmt", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
                item.put("InAcctNo", to.get("SubAcctNo"));
                item.put("InAcctName", to.get("SubAcctName"));
                item.put("Ccy", "RMB");
                item.put("FrontSeqNo", out.get("FrontSeqNo"));
                item.put("AccountingDate", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
                rows("transfers").add(item);
                break;
            }
            case "MembershipWithdrawCash": {
                Map<String, Object> from = find("pinganAccounts", "SubAcctNo", String.valueOf(request.get("SubAcctNo")));
                BigDecimal amount = amount(request.get("CashAmt"));
                if (from == null || amount == null || amount(from.get("AcctAvailBal")).compareTo(amount) < 0) {
                    return bankError(out, "E30002", "sub-account, amount or balance invalid");
                }
                move(from, amount.negate());
                out.put("TransferFee", "0.00");
                out.put("FrontSeqNo", String.valueOf(frontSeqNo.incrementAndGet()));
                break;
            }
            case "AutonymOpenCustAcctId": {
                Map<String, Object> account = find("pinganAccounts", "TranNetMemberCode", String.valueOf(request.get("TranNetMemberCode")));
                if (account == null) {
                    // A new sub-account number is 8888000000000000 plus the next id. For example,
                    // id 1001 gives "8888000000001001".
                    account = new ConcurrentHashMap<>(Map.of("SubAcctNo", String.valueOf(8888000000000000L + ids.incrementAndGet()),
                        "TranNetMemberCode", String.valueOf(request.get("TranNetMemberCode")),
                        "SubAcctName", String.valueOf(request.get("MemberName")), "SubAcctProperty", "SH",
                        "AcctAvailBal", "0.00", "CashAmt", "0.00", "SubAcctAssureAmt", "0.00", "MaintenanceDate", "20240101"));
                    rows("pinganAccounts").add(account);
                }
                out.put("SubAcctNo", account.get("SubAcctNo"));
                break;
            }
            case "ApplyForChangeOfCellPhoneNum":
                out.put("MessageOrderNo", String.valueOf(frontSeqNo.incrementAndGet()));
                out.put("ReceiveMobile", request.get("MobileNo") != null ? request.get("MobileNo") : request.get("Mobile"));
                break;
            case "ApntTransfer":
                out.put("WitnessSysSeqNo", String.valueOf(frontSeqNo.incrementAndGet()));
                break;
            default:
                // freeze, tranche pay, unbind, amount check and the others: an accepted order with its own number
                out.put("FrontSeqNo", String.valueOf(frontSeqNo.incrementAndGet()));
        }
        // Success and bankError both wrap the fields under "Data". Only the outer "Code" and the
        // TxnReturnCode/TxnReturnMsg pair tell them apart.
        return Map.of("Code", "000000", "Data", out);
    }

    private static Map<String, Object> bankError(Map<String, Object> out, String code, String msg) {
        out.put("TxnReturnCode", code);
        out.put("TxnReturnMsg", msg);
        return Map.of("Code", code, "Data", out);
    }

    private static void page(Map<String, Object> out, String arrayName, List<Map<String, Object>> items) {
        out.put("TotalNum", String.valueOf(items.size()));
        out.put("ResultNum", String.valueOf(items.size()));
        out.put("StartRecordNo", "1");
        out.put("EndFlag", "1");
        out.put(arrayName, items);
    }

    private static BigDecimal amount(Object value) {
        try {
            return value == null ? null : new BigDecimal(String.valueOf(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static void move(Map<String, Object> account, BigDecimal delta) {
        // Both balances shift by delta and are rounded half-up to two places. For example,
        // "100.00" moved by -30.005 becomes "70.00".
        account.put("AcctAvailBal", amount(account.get("AcctAvailBal")).add(delta).setScale(2, RoundingMode.HALF_UP).toPlainString());
        account.put("CashAmt", amount(account.get("CashAmt")).add(delta).setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    // ---------------------------------------------------------------- plumbing

    private void route(String method, String path, Function<Call, Object> answer) {
        routes.add(new Route(method, path, answer));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            byte[] in = exchange.getRequestBody().readAllBytes();
            for (Route route : routes) {
                Matcher matcher = route.path.matcher(path);
                // The path is matched in full, and only the first matching route answers. An
                // earlier, looser pattern would therefore hide a later one.
                if (route.method.equals(exchange.getRequestMethod()) && matcher.matches()) {
                    // The body is parsed only once a route matches. An empty body gives null, so
                    // bodyMap returns an empty map.
                    Object body = in.length == 0 ? null : JSON.readValue(in, Object.class);
                    Object reply = route.answer.apply(new Call(matcher, query(exchange.getRequestURI().getRawQuery()), body));
                    send(exchange, 200, reply == null ? new byte[0] : JSON.writeValueAsBytes(reply));
                    return;
                }
            }
            send(exchange, 404, JSON.writeValueAsBytes(Map.of("status", 404, "path", path)));
        } catch (RuntimeException e) {
            send(exchange, 500, JSON.writeValueAsBytes(Map.of("status", 500, "message", String.valueOf(e))));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        // A length of -1 tells HttpServer there is no body, which is why nothing is written for an
        // empty reply.
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                // A pair without '=' gets an empty value. Repeated names collect their values in
                // order, which params and param read.
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }
        return query;
    }

    private List<Map<String, Object>> rows(String collection) {
        return data.computeIfAbsent(collection, k -> new CopyOnWriteArrayList<>());
    }

    private Map<String, Object> find(String collection, String key, String value) {
        return rows(collection).stream().filter(row -> same(row.get(key), value)).findFirst().orElse(null);
    }

    /**
     * Values are compared by their string form, so a stored number 1001 matches "1001". A null on
     * either side never matches.
     */
    private static boolean same(Object stored, String asked) {
        return stored != null && asked != null && String.valueOf(stored).equals(asked);
    }

    private static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String key : keys) {
            if (row.get(key) != null) {
                out.put(key, row.get(key));
            }
        }
        return out;
    }

    private static Map<String, Object> withoutNulls(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>();
        row.forEach((k, v) -> {
            if (v != null) {
                out.put(k, v);
            }
        });
        return out;
    }

    private void record(String kind, Map<String, Object> body) {
        received.computeIfAbsent(kind, k -> new CopyOnWriteArrayList<>()).add(body);
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", 200);
        result.put("msg", "success");
        result.put("data", data);
        result.put("success", true);
        return result;
    }

    private static Map<String, Object> fail(String msg) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", 500);
        result.put("msg", msg);
        result.put("data", null);
        result.put("success", false);
        return result;
    }

    /** A look-up's answer: its data, or a failure when nothing was found. */
    private static Map<String, Object> result(Object found) {
        return found == null ? fail("not found") : ok(found);
    }

    /** Starts the server on the port (0: a free one), seeded from the data file. */
    public static StandInServer start(int port, String dataFile) {
        try {
            return new StandInServer(port, dataFile);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The bodies received by one kind of call (e.g. "sms", "messages", "processes"), oldest first. */
    public List<Map<String, Object>> received(String kind) {
        return received.getOrDefault(kind, Collections.emptyList());
    }

    /** Adds a row to one collection of the data, as an entry of data.json would (e.g. a tenant gained later). */
    public void add(String collection, Map<String, Object> row) {
        rows(collection).add(new ConcurrentHashMap<>(row));
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        StandInServer server = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/standin/data.json");
        System.out.println("stand-in server listening on 127.0.0.1:" + server.getPort());
    }
}
