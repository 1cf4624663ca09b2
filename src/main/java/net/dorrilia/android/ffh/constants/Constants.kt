/*
 * Holds fixed app configuration: feature switches, a cloud storage base location, JSON file and
 * key names, a table of supported languages, and display text in English, Hindi and Spanish. Every
 * value is a read-only instance property assigned from a literal, so nothing here reads input or
 * changes after construction. Callers must create a Constants instance before reading any value.
 * The display texts come in triples whose names differ only in the language word, so choosing text
 * for a language means picking the member whose name carries that language.
 */
package net.dorrilia.android.ffh.constants

/**
 * As a plain class rather than an object, the properties can't be declared const, so none of them
 * can be used in annotations or compile-time constant expressions. Every instance holds the same
 * literal values.
 */
class Constants {
    /**
     * The switches are hard-coded vals, so changing one needs a rebuild; the code shown doesn't
     * read them itself.
     */
    val isLoginDisabled = true

    val isFirebaseJsonEnabled = false

    val isLoggingEnabled = false

    val baseStorageURL = "gs://app-bucket.example/"

    /**
     * This and jsonFirebaseFileName are both "FFH" with no extension, so whoever builds a full
     * file name from them has to add any suffix.
     */
    val jsonDefaultFileName = "FFH"

    val jsonFirebaseFileName = "FFH"

    /**
     * JSON key lookups are case-sensitive, so this and the other key names below must match the
     * data's keys exactly.
     */
    val primaryJSONKey = "FFHMediaDetails"

    val primaryHomeVideoObject = "Home-Message"

    val jsonOtherAppsKey = "OtherApps"

    val versionKey = "version"
    /**
     * hashMapOf returns a mutable HashMap with no guaranteed iteration order. The val fixes only
     * the reference, so entries can still be added or removed on a given instance. Keys are
     * two-letter language codes, mapped to English display names.
     */
    val languages = hashMapOf("en" to "English", "es" to "Spanish", "hi" to "Hindi")

    val viewMoreEnglish = "View More"
    /**
     * Contains a Unicode escape and ends with a space, so a comparison against this value, or its
     * length, includes that trailing space unless the text is trimmed first.
     */
    val viewMoreHindi = "और प\u095dें "
    val viewMoreSpanish = "Ver más"

    val practicesButtonEnglish = "View Practices"
    /**
     * Ends with a trailing space, like viewMoreHindi, so it isn't equal to the same text without
     * the space.
     */
    val practicesButtonHindi = "अभ्यास देखें "
    val practicesButtonSpanish = "Ver Prácticas"

    /**
     * Each header is a single sentence with no line breaks, unlike the multi-paragraph
     * descriptions that follow.
     */
    val dashboardEnglishHeader = "The Sample Institute is honoured to present this small and simple yoga program for the frontline workers in the service of humanity."
    val dashboardHindiHeader = "मानवता की सेवा में लगे नि:स्वार्थ, निडर कार्यकर्ताओं के सम्मान में Sample Institute द्वारा प्रस्तुत योग चर्या।"
    val dashboardSpanishHeader = "Sample Institute tiene el honor de presentar este pequeño y sencillo programa de yoga para los trabajadores de vanguardia al servicio de la humanidad."

    /**
     * Built by joining literals with +, so the result is one string. A single \n ends the greeting
     * line and "\n\n" puts a blank line between paragraphs; that layout only appears where the
     * text is shown with its newlines kept.
     */
    val dashboardEnglishDescription = "Hari Om\n" +
            "In the fight against Corona, while the majority of people remain safe in their homes under lockdown, across the world thousands are active in the service of their nation and humanity. Despite great personal risk to their own health and safety, these dedicated people have come forward and stand as the frontline of defence. They fight on two fronts, against the external onslaught of the pandemic, yet they also face anxiety and loneliness if and when alienated from their community. These warriors work for the welfare of all humanity, and the future of humanity today depends upon their efforts and faithful commitment.\n" +
            "\n" +
            "Doctors, nurses, police, Central and State Government, ministries, departments and administrators, volunteers and municipal workers, farmers, traders and even the rickshaw and thela walla who deliver food and necessary items have become the first line of defence for their society. The superhero of today does not have special superpowers, fly through the sky or wear a cape. Superhero of today is the ordinary person who attends to the sick and the needy in hospitals, in isolation wards, delivers food, provides medical treatment and support, and makes every effort in the most adverse conditions to give their all in the service of others.\n" +
            "\n" +
            "In gratitude and appreciation for their selfless service and sacrifice, the Sample Institute is honoured to release a program of simple yoga practices to help the frontline workers manage the effect of the extreme conditions they face every day. These yoga practices will help to alleviate physical, mental and emotional stress and allow one to manage situations with a calmer, clearer and more positive response. The techniques are simple, can be done anywhere at any time, and do not require more than fifteen minutes maximum. \n" +
            "\n" +
            "With prayers of peace, health and prosperity.\n" +
            "\n" +
            "Hari Om Tat Sat"

    /**
     * Follows the same layout as the English description: greeting line, paragraphs split by blank
     * lines, and a closing line with no trailing newline.
     */
    val dashboardHindiDescription = "हरि: ॐ\n" +
            "कोरोना से चल रही इस जंग में जहाँ अधिकांश लोग लॉकडाउन के तहत अपने घरों में सुरक्षित हैं, दुनियाभर में ऐसे भी हजारों लोग हैं जो देश और मानवता की सेवा में निरंतर कार्यरत हैं। जान जोखिम में डालकर ये समर्पित लोग सामने आए हैं और इस युद्ध में रक्षा की पहली पंक्ति बनकर खड़े हैं। ये योद्धा दो मोर्चों पर एक साथ लड़ रहे हैं, एक ओर तो महामारी के बाहरी प्रकोप के साथ, और साथ ही उस आंतरिक चिंता, भय और असुरक्षा के साथ जो अपने समुदाय-समाज से अलग होने पर और प्रबल हो जाता है। मानवता के कल्याण में लगातार संघर्ष कर रहे इन कर्मवीरों के निष्ठावान् प्रयासों पर ही आज मानवता का भविष्य निर्भर है।\n" +
            "\n" +
            "डॉक्टर, नर्स, पुलिसकर्मी, केन्द्र तथा राज्य सरकारी विभाग के अधिकारी और कर्मचारी, मुनिसिपल कर्मचारी, विभिन्न कार्यकर्ता एवं स्वयंसेवक, किसान, व्यापारी, यहाँ तक कि अनाज-सब्जी जैसी आवश्यक चीजों को घर-घर पहुँचाने वाले रिक्शे और ठेले वाले भी आज अपने समाज की रक्षा की अग्रिम पंक्ति में खड़े हैं। आज का शूरवीर नायक वह नहीं जिसके पास चमत्कारी शक्तियाँ हों, बल्कि वह इंसान है जो अस्पतालों में सेवा देता है, लोगों को भोजन पहुँचाता है, बीमारों का इलाज करता है और विषम परिस्थितियों में भी दूसरों की सेवा में कोई कसर नहीं छोड़ता है।\n" +
            "\n" +
            "इन कार्यकर्ताओं की नि:स्वार्थ सेवा के प्रति अपना सम्मान और कृतज्ञता अर्पित करते हुए Sample Institute एक ऐसी योग चर्या को प्रस्तुत कर रहा है, जिसमें हर दिन आने वाली समस्याओं के प्रभावों से संघर्ष करने के लिए सरल योग विधियों का संकलन है। इनके अभ्यास से शारीरिक, मानसिक और भावनात्मक तनाव को कम करने तथा विषम परिस्थितियों का शांत, स्पष्ट और सकारात्मक मन के साथ सामना करने में सहायता मिलेगी। सभी विधियाँ सरल हैं, कहीं और कभी भी इन्हें किया जा सकता है, और इन्हें करने में पन्द्रह मिनट से ज्यादा समय नहीं लगेगा।\n" +
            "\n" +
            "हमें विश्वास है कि आपके द्वारा अभ्यास किए गए योग चर्या से आप निश्चित रूप से लाभान्वित होंगे। हमें विश्वास है कि इस योग चर्या से आप निश्चित रूप से लाभान्वित होंगे और सुख, शांति एवं सहजता-स्पष्टता को प्राप्त करेंगे।\n" +
            "\n" +
            "हरि: ॐ तत्सत्"

    /**
     * Opens with an empty literal joined by +, which adds nothing. The greeting and closing lines
     * here differ from the other two descriptions, and the body is split into more paragraphs.
     */
    val dashboardSpanishDescription = "" +
            "Hari Om Tat Sat\n" +
            "En la lucha contra el coronavirus, mientras la mayoría de la gente permanece segura en sus hogares bajo llave, en el mundo hay miles de personas trabajando al servicio de su nación y de la humanidad. A pesar del gran riesgo personal para su propia vida, salud y seguridad, estos dedicados individuos se han presentado y se mantienen en la primera línea de defensa. Luchan en dos frentes, contra la envestida externa de la pandemia y también se enfrentan a la ansiedad y la soledad cuando se ven alejados de su comunidad. Estos guerreros trabajan por el bienestar de toda la humanidad y el futuro de esta depende hoy de sus esfuerzos y de su fiel compromiso.\n" +
            "\n" +
            "Los médicos, enfermeras y policías, el Gobierno Central y Estatal, los Ministerios, los departamentos, así como los administradores, los voluntarios, los trabajadores municipales, los agricultores, los comerciantes e incluso los que reparten artículos necesarios y alimentos, se han convertido en la primera línea de defensa de su sociedad.\n" +
            "\n" +
            "El superhéroe de hoy no tiene súper poderes especiales, ni vuela por el cielo, ni lleva una capa, el superhéroe de hoy es la persona común y corriente que atiende a los enfermos y necesitados en los hospitales, en las salas de aislamiento, que reparte alimentos, proporciona tratamiento médico y apoyo y que hace todo lo posible en las condiciones más adversas para darlo todo al servicio de los demás.\n" +
            "\n" +
            "En agradecimiento y aprecio por su servicio y sacrificio desinteresados, Sample Institute tiene el honor de lanzar un programa de prácticas sencillas de yoga para ayudar a los trabajadores de la primera línea a manejar el efecto de las condiciones extremas a las que se enfrentan cada día. Estas prácticas de yoga ayudarán a aliviar el estrés físico, mental y emocional y permitirán manejar las situaciones con una respuesta más tranquila, clara y positiva.\n" +
            "\n" +
            "Las técnicas son sencillas, se pueden realizar en cualquier lugar y en cualquier momento y no requieren más de 15 minutos como máximo.\n" +
            "\n" +
            "Con oraciones de paz, salud y prosperidad.\n" +
            "\n" +
            "Hari Om Tat Sat, Hari Om Tat Sat."

    /**
     * Layout is a "Disclaimer" heading, a blank line, then a body that ends with a trailing space.
     * The trailing semicolon is allowed in Kotlin and has no effect.
     */
    val practicesHindiDisclaimer = "" +
            "Disclaimer\n" +
            "\n" +
            "This app is intended to provide basic guidelines on the practice of asana and pranayama. However please remember all yoga practices should be learned under the supervision of a competent and experienced yoga teacher. ";

    /**
     * Uses the same heading, blank-line and trailing-space layout as practicesHindiDisclaimer.
     */
    val practicesEnglishDisclaimer = "" +
            "Disclaimer\n" +
            "\n" +
            "This app is intended to provide basic guidelines on the practice of asana and pranayama. However please remember all yoga practices should be learned under the supervision of a competent and experienced yoga teacher. ";

    /**
     * Same layout again, so all three disclaimers split into a heading and a body at the first
     * "\n\n".
     */
    val practicesSpanishDisclaimer = "" +
            "Disclaimer\n" +
            "\n" +
            "This app is intended to provide basic guidelines on the practice of asana and pranayama. However please remember all yoga practices should be learned under the supervision of a competent and experienced yoga teacher. ";
}
