/*
 * Checks a batch of imported users against the existing user records before saving, sorting each
 * imported user into either an error list or a list of users clear to save. The constructor takes
 * both lists, and validate() builds lookup sets from the existing records, tests each import for a
 * login or email clash, and returns both results in one map under the keys "validateErrorMessage"
 * and "userList".
 */
package com.alnelia.platform.common.excel.validate;

import com.alnelia.platform.common.dto.UserDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ValidateUserData {

    private static String LOGIN_IS_HAVE = "当前用户名已存在";
    private static String EMAIL_IS_HAVE = "当前邮箱已存在";
    private List<UserDTO> userDTOList;
    /**
     * Existing records as raw maps; each must hold String values under "login" and "email", and
     * the login must be non-null because it is lowercased.
     */
    private List<Map> all;

    public ValidateUserData(List<UserDTO> userDTOList,List<Map> all){
        this.userDTOList=userDTOList;
        this.all = all;
    }

    /**
     * 验证导入数据
     * @return
     */
    public Map<String,Object> validate(){
        Map<String,Object> result = new HashMap<String,Object>();
        List<ValidateErrorMessage> errorMessages = new ArrayList<ValidateErrorMessage>();
        List<UserDTO> resultUser = new ArrayList<UserDTO>();

        Map<String,UserDTO> loginMap = new HashMap<String,UserDTO>();
        Map<String,UserDTO> mailMap = new HashMap<String,UserDTO>();
        for (Map user:all) {
            // Logins are stored and compared lowercased, so an existing "Admin" blocks an import
            // of "admin", while emails are compared exactly as written.
            loginMap.put(((String) user.get("login")).toLowerCase(),null);
            mailMap.put((String) user.get("email"), null);
        }

        for (UserDTO userDTO: userDTOList){
            String loginName = userDTO.getLogin().toLowerCase();
            String mail = userDTO.getEmail();
            boolean isHaveUserName= false;
            if(loginMap.containsKey(loginName)){
                // The error names the login as given in the import, not its lowercased form.
                ValidateErrorMessage errorMessage =new ValidateErrorMessage(userDTO.getLogin(),LOGIN_IS_HAVE);
                errorMessages.add(errorMessage);
                isHaveUserName = true;
            }
            boolean isHaveEmail = false;
            if(mailMap.containsKey(mail)){
                ValidateErrorMessage errorMessage =new ValidateErrorMessage(mail,EMAIL_IS_HAVE);
                errorMessages.add(errorMessage);
                isHaveEmail =true;
            }
            // A user with both clashes gets two error entries and is left out of the save list.
            if(!isHaveUserName && !isHaveEmail){
                resultUser.add(userDTO);
            }
        }
        result.put("validateErrorMessage",errorMessages);
        result.put("userList",resultUser);
        return result;
    }
}
