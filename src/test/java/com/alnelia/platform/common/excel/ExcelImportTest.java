/*
 * Writes small xlsx files in memory with EasyExcel, shaped like the import templates, and reads
 * them back into row models to check how cells become field values. sheet puts a blank header row
 * above the titles, and read skips both header rows. The tests cover the boolean converter on
 * CategoryVO, a text column on BudgetClassVO through a write and a read, and ValidateUserData's
 * duplicate checks on users read through UserVO.
 */
package com.alnelia.platform.common.excel;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.alibaba.excel.EasyExcel;
import com.alnelia.platform.IntegrationTest;
import com.alnelia.platform.common.dto.BudgetClassVO;
import com.alnelia.platform.common.dto.CategoryVO;
import com.alnelia.platform.common.dto.UserDTO;
import com.alnelia.platform.common.dto.UserVO;
import com.alnelia.platform.common.excel.validate.ValidateErrorMessage;
import com.alnelia.platform.common.excel.validate.ValidateUserData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/** Excel files (written here as a user would fill the sheet) read with EasyExcel into the row models. */
class ExcelImportTest extends IntegrationTest {

    /** An .xlsx whose first two rows are the two-level header of the row models, then the given rows. */
    private static byte[] sheet(List<String> titles, List<List<Object>> rows) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each title becomes a two-level head with an empty upper cell, which yields two header
        // rows above the data.
        List<List<String>> head = titles.stream().map(t -> Arrays.asList("", t)).collect(Collectors.toList());
        // No model class is given, so rows are written as plain cell values in list order.
        EasyExcel.write(out).head(head).sheet("导入").doWrite(rows);
        return out.toByteArray();
    }

    private static <T> List<T> read(byte[] file, Class<T> model) {
        // headRowNumber(2) skips both header rows; doReadSync returns every data row at once as
        // model objects.
        return EasyExcel.read(new ByteArrayInputStream(file)).head(model).sheet().headRowNumber(2).doReadSync();
    }

    @Test
    void booleanColumnsAreReadThroughCustomBooleanConverter() {
        List<String> titles = Arrays.asList("编号", "名称", "上级编号", "上级名称", "类型", "目录", "采购分类编号", "采购分类名称",
            "预算分类", "是否子分类", "是否品牌", "是否纳入采购预算组织");
        // Only the last cell differs between rows; the codes C1..C6 tie each result to its input.
        byte[] categories = sheet(titles, Arrays.asList(row("C1", "是"), row("C2", "否"), row("C3", 1), row("C4", "false"),
            row("C5", "未知"), row("C6", "")));
        // 是/否, numbers and true/false are read; other text (null from the converter) and an empty cell keep the model's FALSE
        assertThat(read(categories, CategoryVO.class)).extracting(CategoryVO::getCode, CategoryVO::getCheckBudget)
            .containsExactly(tuple("C1", true), tuple("C2", false), tuple("C3", true), tuple("C4", false), tuple("C5", false),
                tuple("C6", false));
    }

    @Test
    void aTextColumnUnderCustomBooleanConverterKeepsItsCellTextOnReadAndWrite() {
        // The status column gets text in the first row and the number 0 in the second.
        byte[] classes = sheet(Arrays.asList("编号（必填）", "名称（必填）", "是否启用"),
            Arrays.asList(Arrays.<Object>asList("B1", "办公", "启用"), Arrays.<Object>asList("B2", "差旅", 0)));
        List<BudgetClassVO> rows = read(classes, BudgetClassVO.class);
        // The number comes back as the text 0, and text is kept as written.
        assertThat(rows).extracting(BudgetClassVO::getCode, BudgetClassVO::getStatus)
            .containsExactly(tuple("B1", "启用"), tuple("B2", "0"));

        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Written back with the model's own head and read again: the cell text survives the round
        // trip unchanged.
        EasyExcel.write(written, BudgetClassVO.class).sheet("导入").doWrite(rows);
        assertThat(read(written.toByteArray(), BudgetClassVO.class)).extracting(BudgetClassVO::getStatus)
            .containsExactly("启用", "0");
    }

    private static List<Object> row(String code, Object checkBudget) {
        // Twelve cells: code, a fixed name, nine empty cells, then the value under test in the
        // column under the last title.
        return Arrays.asList(code, "分类", "", "", "", "", "", "", "", "", "", checkBudget);
    }

    @Test
    void validateUserDataReportsRowsWhoseLoginOrEmailExists() {
        byte[] users = sheet(Arrays.asList("用户名（必填）", "姓名（必填）", "邮箱（必填）"),
            Arrays.asList(Arrays.asList("Admin", "管理员", "new@x.cn"),
                Arrays.asList("zhang", "张三", "old@x.cn"),
                Arrays.asList("li", "李四", "li@x.cn"),
                Arrays.asList("ADMIN", "双重", "OLD@x.cn"),
                Arrays.asList("wang", "王五", "old@x.cn")));
        // Only login and e-mail are copied into the DTOs, the two fields the expected errors
        // concern.
        List<UserDTO> rows = read(users, UserVO.class).stream().map(vo -> {
            UserDTO dto = new UserDTO();
            dto.setLogin(vo.getLogin());
            dto.setEmail(vo.getEmail());
            return dto;
        }).collect(Collectors.toList());
        Map<String, Object> existing = new HashMap<>();
        existing.put("login", "admin");
        existing.put("email", "old@x.cn");

        // The result map holds the errors under validateErrorMessage and the rows without a clash
        // under userList.
        Map<String, Object> result = new ValidateUserData(rows, Collections.singletonList(existing)).validate();

        @SuppressWarnings("unchecked")
        List<ValidateErrorMessage> errors = (List<ValidateErrorMessage>) result.get("validateErrorMessage");
        // logins clash whatever their case, e-mails only as written
        assertThat(errors).extracting(ValidateErrorMessage::getData, ValidateErrorMessage::getMessage)
            .containsExactly(tuple("Admin", "当前用户名已存在"), tuple("old@x.cn", "当前邮箱已存在"), tuple("ADMIN", "当前用户名已存在"),
                tuple("old@x.cn", "当前邮箱已存在"));
        // Only li clashes on neither field, so only li is left to import.
        @SuppressWarnings("unchecked")
        List<UserDTO> free = (List<UserDTO>) result.get("userList");
        assertThat(free).extracting(UserDTO::getLogin).containsExactly("li");
    }
}
