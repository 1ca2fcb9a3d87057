/*
 * Holds a response: an int code, a message and one DataDTO payload. DataDTO holds start, target
 * and current values for weight, steps, sleep, blood pressure, blood sugar and uric acid. It also
 * holds one list per measure whose entries each have an int num and a days_des label, plus a
 * Diff_last object with one value per measure. There is no logic: each getter returns the stored
 * reference as it is, and each setter overwrites it.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel;

import java.util.List;

/**
 * Nothing here checks code before data is read, so callers decide which codes count as usable.
 */
public class SecondlevelBean {

    /**
     * An int, so code reads 0 if never set. message and data stay null until set, so callers must
     * null-check getData before calling anything on it.
     */
    private int code;
    private String message;
    /**
     * Every value for a measure sits inside this one object; the outer class has only code,
     * message and data.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns null when setData was never called; nothing substitutes an empty DataDTO.
     */
    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Groups six measures in one class, and nothing here requires more than one group to be
     * filled. Unset String and List fields read as null, and the int type reads as 0.
     */
    public static class DataDTO {

        /**
         * 计划剩余时间
         */
        private String start_target_day;

        /**
         * A nested object, null until set. Its own fields are also null until set, so reading a
         * difference takes two null checks.
         */
        private Diff_last diff_last;

        /**
         * type is the only int among DataDTO's scalar fields. Values such as step counts, weights
         * and pressures are Strings here, so callers parse them and must handle null, empty or
         * non-numeric text.
         */
        private int type;
        /**
         * time_type and cycle are free text; nothing in this class limits which values they take.
         */
        private String time_type;
        private String cycle;
        /**
         * The blood pressure group names its start fields start_target_current_* and
         * start_current_*, unlike the start_target_* and start_* pattern of the other groups.
         * Accessors keep those exact names, so renaming one changes the name any field-based
         * mapping looks for.
         */
        private String start_target_current_max_pressure;
        private String start_target_current_low_pressure;
        /**
         * Sleep has both start_target_sleep_time and start_sleep_time, declared apart from its
         * target and current pair further down.
         */
        private String start_target_sleep_time;
        private String start_sleep_time;
        /**
         * start_target_step and start_step are the step group's starting pair; the target and
         * current counts are declared later among the methods.
         */
        private String start_target_step;
        private String start_step;
        private String start_current_low_pressure;
        private String start_current_max_pressure;
        private String target_max_pressure;
        private String current_max_pressure;
        private String target_low_pressure;
        private String current_low_pressure;
        private String target_sleep_time;
        private String current_sleep_time;
        /**
         * sleep_count and sleep_state exist only for sleep; no other measure has a matching count
         * or state field.
         */
        private String sleep_count;
        private String sleep_state;
        private String start_user_blood_sugar;
        private String start_target_user_blood_sugar;
        private String target_blood_sugar;
        private String current_blood_sugar;
        private String start_user_uric_acid;
        private String start_target_user_uric_acid;
        private String target_uric_acid;
        private String current_uric_acid;
        private String start_user_weight;
        private String start_target_user_weight;
        private String target_user_weight;
        private String current_user_weight;
        /**
         * devote is a standalone String with a getter and setter, tied to no measure group or
         * list.
         */
        private String devote;
        /**
         * One list per measure, each null until set and possibly empty. Every element type carries
         * an int num, defaulting to 0, and a String days_des alongside that measure's target and
         * current values.
         */
        private List<WeightListDTO> weight_list;
        private List<BloodPressureListDTO> blood_Pressure_list;
        private List<SleepListDTO> sleep_list;
        private List<StepListDTO> step_list;
        private List<BloodSugarListDTO> blood_sugar_list;
        private List<UricAcidListDTO> uric_acid_list;

        public String getStart_target_day() {
            return start_target_day;
        }

        public void setStart_target_day(String start_target_day) {
            this.start_target_day = start_target_day;
        }

        /**
         * For Diff_last the setter is declared before the getter; declaration order has no effect
         * on behavior.
         */
        public void setDiff_last(Diff_last diff_last) {
            this.diff_last = diff_last;
        }

        public Diff_last getDiff_last() {
            return diff_last;
        }

        public String getDevote() {
            return devote;
        }

        public void setDevote(String devote) {
            this.devote = devote;
        }

        public String getCycle() {
            return cycle;
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
        }

        public String getTime_type() {
            return time_type;
        }

        public void setTime_type(String time_type) {
            this.time_type = time_type;
        }

        /**
         * Returns 0 when no type was set, the same as an explicit 0, so a caller cannot tell the
         * two apart from this getter.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }


        /**
         * The weight group has four Strings: start_user_weight, start_target_user_weight,
         * target_user_weight and current_user_weight. Each needs parsing before arithmetic. For
         * example, "70.2" minus "65" means parsing both to 70.2 and 65.0 to get 5.2.
         */
        public String getTarget_user_weight() {
            return target_user_weight;
        }

        public void setTarget_user_weight(String target_user_weight) {
            this.target_user_weight = target_user_weight;
        }

        public String getCurrent_user_weight() {
            return current_user_weight;
        }

        public void setCurrent_user_weight(String current_user_weight) {
            this.current_user_weight = current_user_weight;
        }

        public String getStart_user_weight() {
            return start_user_weight;
        }

        public void setStart_user_weight(String start_user_weight) {
            this.start_user_weight = start_user_weight;
        }

        public String getStart_target_user_weight() {
            return start_target_user_weight;
        }

        public void setStart_target_user_weight(String start_target_user_weight) {
            this.start_target_user_weight = start_target_user_weight;
        }

        /**
         * Returns the stored list itself, and the setter stores the caller's list without copying.
         * A change made through either reference therefore shows through the bean.
         */
        public List<WeightListDTO> getWeight_list() {
            return weight_list;
        }

        public void setWeight_list(List<WeightListDTO> weight_list) {
            this.weight_list = weight_list;
        }


        /**
         * Declared among the methods rather than with the other fields; in Java its position
         * changes nothing about construction or access.
         */
        private String target_step_count;

        public String getTarget_step_count() {
            return target_step_count;
        }

        public void setTarget_step_count(String target_step_count) {
            this.target_step_count = target_step_count;
        }

        /**
         * A String here, while StepListDTO holds its target step count as an int, so comparing
         * values across the two needs a parse.
         */
        private String current_step_count;

        public String getCurrent_step_count() {
            return current_step_count;
        }

        public void setCurrent_step_count(String current_step_count) {
            this.current_step_count = current_step_count;
        }

        public String getStart_step() {
            return start_step;
        }

        public void setStart_step(String start_step) {
            this.start_step = start_step;
        }

        public String getStart_target_step() {
            return start_target_step;
        }

        public void setStart_target_step(String start_target_step) {
            this.start_target_step = start_target_step;
        }

        /**
         * Like the other list getters, hands out the live list, which may be null if setStep_list
         * was never called.
         */
        public List<StepListDTO> getStep_list() {
            return step_list;
        }

        public void setStep_list(List<StepListDTO> step_list) {
            this.step_list = step_list;
        }

        public String getTarget_blood_sugar() {
            return target_blood_sugar;
        }

        public void setTarget_blood_sugar(String target_blood_sugar) {
            this.target_blood_sugar = target_blood_sugar;
        }

        public String getCurrent_blood_sugar() {
            return current_blood_sugar;
        }

        public void setCurrent_blood_sugar(String current_blood_sugar) {
            this.current_blood_sugar = current_blood_sugar;
        }

        public String getStart_user_blood_sugar() {
            return start_user_blood_sugar;
        }

        public void setStart_user_blood_sugar(String start_user_blood_sugar) {
            this.start_user_blood_sugar = start_user_blood_sugar;
        }

        public String getStart_target_user_blood_sugar() {
            return start_target_user_blood_sugar;
        }

        public void setStart_target_user_blood_sugar(String start_target_user_blood_sugar) {
            this.start_target_user_blood_sugar = start_target_user_blood_sugar;
        }

        public List<BloodSugarListDTO> getBlood_sugar_list() {
            return blood_sugar_list;
        }

        public void setBlood_sugar_list(List<BloodSugarListDTO> blood_sugar_list) {
            this.blood_sugar_list = blood_sugar_list;
        }

        public String getTarget_uric_acid() {
            return target_uric_acid;
        }

        public void setTarget_uric_acid(String target_uric_acid) {
            this.target_uric_acid = target_uric_acid;
        }

        public String getCurrent_uric_acid() {
            return current_uric_acid;
        }

        public void setCurrent_uric_acid(String current_uric_acid) {
            this.current_uric_acid = current_uric_acid;
        }

        public String getStart_user_uric_acid() {
            return start_user_uric_acid;
        }

        public void setStart_user_uric_acid(String start_user_uric_acid) {
            this.start_user_uric_acid = start_user_uric_acid;
        }

        public String getStart_target_user_uric_acid() {
            return start_target_user_uric_acid;
        }

        public void setStart_target_user_uric_acid(String start_target_user_uric_acid) {
            this.start_target_user_uric_acid = start_target_user_uric_acid;
        }

        /**
         * The uric acid list follows the same rules as the other lists: null until set, and
         * returned without a copy.
         */
        public List<UricAcidListDTO> getUric_acid_list() {
            return uric_acid_list;
        }

        public void setUric_acid_list(List<UricAcidListDTO> uric_acid_list) {
            this.uric_acid_list = uric_acid_list;
        }

        public String getTarget_sleep_time() {
            return target_sleep_time;
        }

        public void setTarget_sleep_time(String target_sleep_time) {
            this.target_sleep_time = target_sleep_time;
        }

        public String getCurrent_sleep_time() {
            return current_sleep_time;
        }

        public void setCurrent_sleep_time(String current_sleep_time) {
            this.current_sleep_time = current_sleep_time;
        }

        public String getStart_sleep_time() {
            return start_sleep_time;
        }

        public void setStart_sleep_time(String start_sleep_time) {
            this.start_sleep_time = start_sleep_time;
        }

        public String getSleep_count() {
            return sleep_count;
        }

        public void setSleep_count(String sleep_count) {
            this.sleep_count = sleep_count;
        }

        public String getSleep_state() {
            return sleep_state;
        }

        public void setSleep_state(String sleep_state) {
            this.sleep_state = sleep_state;
        }

        public String getStart_target_sleep_time() {
            return start_target_sleep_time;
        }

        public void setStart_target_sleep_time(String start_target_sleep_time) {
            this.start_target_sleep_time = start_target_sleep_time;
        }

        /**
         * The sleep list follows the same rules: null until set, and returned without a copy.
         */
        public List<SleepListDTO> getSleep_list() {
            return sleep_list;
        }

        public void setSleep_list(List<SleepListDTO> sleep_list) {
            this.sleep_list = sleep_list;
        }

        public String getTarget_low_pressure() {
            return target_low_pressure;
        }

        public void setTarget_low_pressure(String target_low_pressure) {
            this.target_low_pressure = target_low_pressure;
        }

        public String getCurrent_low_pressure() {
            return current_low_pressure;
        }

        public void setCurrent_low_pressure(String current_low_pressure) {
            this.current_low_pressure = current_low_pressure;
        }

        public String getTarget_max_pressure() {
            return target_max_pressure;
        }

        public void setTarget_max_pressure(String target_max_pressure) {
            this.target_max_pressure = target_max_pressure;
        }

        public String getCurrent_max_pressure() {
            return current_max_pressure;
        }

        public void setCurrent_max_pressure(String current_max_pressure) {
            this.current_max_pressure = current_max_pressure;
        }


        /**
         * These accessors read and write the start_current_* pressure fields, not the target_* and
         * current_* pair above them.
         */
        public String getStart_current_low_pressure() {
            return start_current_low_pressure;
        }

        public void setStart_current_low_pressure(String start_current_low_pressure) {
            this.start_current_low_pressure = start_current_low_pressure;
        }

        public String getStart_current_max_pressure() {
            return start_current_max_pressure;
        }

        public void setStart_current_max_pressure(String start_current_max_pressure) {
            this.start_current_max_pressure = start_current_max_pressure;
        }

        public String getStart_target_current_low_pressure() {
            return start_target_current_low_pressure;
        }

        public void setStart_target_current_low_pressure(String start_target_current_low_pressure) {
            this.start_target_current_low_pressure = start_target_current_low_pressure;
        }

        public String getStart_target_current_max_pressure() {
            return start_target_current_max_pressure;
        }

        public void setStart_target_current_max_pressure(String start_target_current_max_pressure) {
            this.start_target_current_max_pressure = start_target_current_max_pressure;
        }

        /**
         * The accessor names keep the capital P of blood_Pressure_list, unlike the lowercase names
         * of the other five lists.
         */
        public List<BloodPressureListDTO> getBlood_Pressure_list() {
            return blood_Pressure_list;
        }

        public void setBlood_Pressure_list(List<BloodPressureListDTO> blood_Pressure_list) {
            this.blood_Pressure_list = blood_Pressure_list;
        }

        /**
         * One entry of weight_list. target_user_weight is an int here, while DataDTO's field of
         * the same name is a String, so moving a value between them needs a conversion: "65"
         * becomes 65 with Integer.parseInt.
         */
        public static class WeightListDTO {

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            /**
             * Fields declared after getNum; declaration order does not matter in Java.
             */
            private int num;
            private String days_des;
            /**
             * An int cannot hold a fraction: 65.5 does not fit here, while current_user_weight,
             * being a String, carries "65.5" unchanged.
             */
            private int target_user_weight;
            private String current_user_weight;

            public String getDays_des() {
                return days_des;
            }

            public void setDays_des(String days_des) {
                this.days_des = days_des;
            }

            public int getTarget_user_weight() {
                return target_user_weight;
            }

            public void setTarget_user_weight(int target_user_weight) {
                this.target_user_weight = target_user_weight;
            }

            public String getCurrent_user_weight() {
                return current_user_weight;
            }

            public void setCurrent_user_weight(String current_user_weight) {
                this.current_user_weight = current_user_weight;
            }
        }

        /**
         * One entry of blood_Pressure_list. All four pressure values are Strings in two target and
         * current pairs, low and max, using the same names as DataDTO's pressure fields.
         */
        public static class BloodPressureListDTO {

            /**
             * num is an int, reading 0 when unset, like num in every list element type here.
             */
            private int num;
            private String days_des;
            private String target_low_pressure;
            private String current_low_pressure;
            private String target_max_pressure;
            private String current_max_pressure;

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getDays_des() {
                return days_des;
            }

            public void setDays_des(String days_des) {
                this.days_des = days_des;
            }

            public String getTarget_low_pressure() {
                return target_low_pressure;
            }

            public void setTarget_low_pressure(String target_low_pressure) {
                this.target_low_pressure = target_low_pressure;
            }

            public String getCurrent_low_pressure() {
                return current_low_pressure;
            }

            public void setCurrent_low_pressure(String current_low_pressure) {
                this.current_low_pressure = current_low_pressure;
            }

            public String getTarget_max_pressure() {
                return target_max_pressure;
            }

            public void setTarget_max_pressure(String target_max_pressure) {
                this.target_max_pressure = target_max_pressure;
            }

            public String getCurrent_max_pressure() {
                return current_max_pressure;
            }

            public void setCurrent_max_pressure(String current_max_pressure) {
                this.current_max_pressure = current_max_pressure;
            }
        }

        /**
         * One entry of sleep_list. Its target and current sleep times are both Strings, so
         * comparing them needs both parsed into the same unit first.
         */
        public static class SleepListDTO {

            private int num;
            private String days_des;
            private String target_sleep_time;
            private String current_sleep_time;

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getDays_des() {
                return days_des;
            }

            public void setDays_des(String days_des) {
                this.days_des = days_des;
            }

            public String getTarget_sleep_time() {
                return target_sleep_time;
            }

            public void setTarget_sleep_time(String target_sleep_time) {
                this.target_sleep_time = target_sleep_time;
            }

            public String getCurrent_sleep_time() {
                return current_sleep_time;
            }

            public void setCurrent_sleep_time(String current_sleep_time) {
                this.current_sleep_time = current_sleep_time;
            }
        }

        /**
         * One entry of step_list. The target is an int but the current count is a String. For
         * example, to compare current "8000" with target 10000, Integer.parseInt("8000") gives
         * 8000, which is below 10000.
         */
        public static class StepListDTO {

            private int num;
            private String days_des;
            /**
             * Reads 0 when unset, which a caller cannot tell apart from an explicit target of 0.
             */
            private int target_step_count;
            private String current_step_count;

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getDays_des() {
                return days_des;
            }

            public void setDays_des(String days_des) {
                this.days_des = days_des;
            }

            public int getTarget_step_count() {
                return target_step_count;
            }

            public void setTarget_step_count(int target_step_count) {
                this.target_step_count = target_step_count;
            }

            public String getCurrent_step_count() {
                return current_step_count;
            }

            public void setCurrent_step_count(String current_step_count) {
                this.current_step_count = current_step_count;
            }
        }

        /**
         * One entry of blood_sugar_list; its target and current values are both Strings.
         */
        public static class BloodSugarListDTO {

            private int num;
            private String days_des;
            private String target_blood_sugar;
            private String current_blood_sugar;

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getDays_des() {
                return days_des;
            }

            public void setDays_des(String days_des) {
                this.days_des = days_des;
            }

            public String getTarget_blood_sugar() {
                return target_blood_sugar;
            }

            public void setTarget_blood_sugar(String target_blood_sugar) {
                this.target_blood_sugar = target_blood_sugar;
            }

            public String getCurrent_blood_sugar() {
                return current_blood_sugar;
            }

            public void setCurrent_blood_sugar(String current_blood_sugar) {
                this.current_blood_sugar = current_blood_sugar;
            }
        }

        /**
         * One entry of uric_acid_list; its target and current values are both Strings, like the
         * blood sugar entry.
         */
        public static class UricAcidListDTO {

            private int num;
            private String days_des;
            private String target_uric_acid;
            private String current_uric_acid;

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getDays_des() {
                return days_des;
            }

            public void setDays_des(String days_des) {
                this.days_des = days_des;
            }

            public String getTarget_uric_acid() {
                return target_uric_acid;
            }

            public void setTarget_uric_acid(String target_uric_acid) {
                this.target_uric_acid = target_uric_acid;
            }

            public String getCurrent_uric_acid() {
                return current_uric_acid;
            }

            public void setCurrent_uric_acid(String current_uric_acid) {
                this.current_uric_acid = current_uric_acid;
            }
        }

        /**
         * Holds one String per measure, with two for blood pressure (low and max), seven in all.
         * Each is null until set, and nothing here limits its format or sign.
         */
        public static class Diff_last {

            /**
             * The field names follow different patterns: user_ for weight, blood sugar and uric
             * acid, current_ for the two pressures, and none for steps and sleep. Accessors repeat
             * those exact names.
             */
            private String diff_last_user_weight;
            private String diff_last_step_count;
            private String diff_last_sleep_time;
            private String diff_last_current_low_pressure;
            private String diff_last_current_max_pressure;
            private String diff_last_user_blood_sugar;
            private String diff_last_user_uric_acid;

            public String getDiff_last_user_uric_acid() {
                return diff_last_user_uric_acid;
            }

            public void setDiff_last_user_uric_acid(String diff_last_user_uric_acid) {
                this.diff_last_user_uric_acid = diff_last_user_uric_acid;
            }

            public String getDiff_last_user_blood_sugar() {
                return diff_last_user_blood_sugar;
            }

            public void setDiff_last_user_blood_sugar(String diff_last_user_blood_sugar) {
                this.diff_last_user_blood_sugar = diff_last_user_blood_sugar;
            }

            public String getDiff_last_current_low_pressure() {
                return diff_last_current_low_pressure;
            }

            public void setDiff_last_current_low_pressure(String diff_last_current_low_pressure) {
                this.diff_last_current_low_pressure = diff_last_current_low_pressure;
            }

            public String getDiff_last_current_max_pressure() {
                return diff_last_current_max_pressure;
            }

            public void setDiff_last_current_max_pressure(String diff_last_current_max_pressure) {
                this.diff_last_current_max_pressure = diff_last_current_max_pressure;
            }

            public String getDiff_last_sleep_time() {
                return diff_last_sleep_time;
            }

            public void setDiff_last_sleep_time(String diff_last_sleep_time) {
                this.diff_last_sleep_time = diff_last_sleep_time;
            }

            public String getDiff_last_user_weight() {
                return diff_last_user_weight;
            }

            public void setDiff_last_user_weight(String diff_last_user_weight) {
                this.diff_last_user_weight = diff_last_user_weight;
            }

            /**
             * For step count the setter comes before the getter; this only affects reading order,
             * not behavior.
             */
            public void setDiff_last_step_count(String diff_last_step_count) {
                this.diff_last_step_count = diff_last_step_count;
            }

            public String getDiff_last_step_count() {
                return diff_last_step_count;
            }
        }
    }
}
